/*
 * Copies the appointment slot the user picked for one reservation group to every other group that
 * has no slot yet. A group is filled only if it offers a slot on the same date with the same
 * delivery window. syncSameAppointmentTimeIfEmpty walks the groups and calls findMatchingSlot on
 * each target's own appoint days, which uses isSameTimeWindow to compare slots. Groups are changed
 * in place, and the boolean result tells the caller whether any group changed.
 */
package com.brilalio.merchant.helper;

import android.text.TextUtils;

import com.brilalio.merchant.bean.AppointDay;
import com.brilalio.merchant.bean.AvailableTime;
import com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.List;

public final class AppointmentTimeSyncHelper {

    private AppointmentTimeSyncHelper() {
    }

    /**
     * 在用户完成当前单预约后，自动把其他“未选时间”的预约单补上同样的时间。
     */
    public static boolean syncSameAppointmentTimeIfEmpty(List<OrderConfirmReservationGroupVO> reservationGroupVOS,
                                                         int sourceIndex,
                                                         String sourceDate,
                                                         AvailableTime sourceAvailableTime) {
        // Returns false without touching anything in any of these cases: the list is empty, the
        // source slot or date is missing, the index is out of range, or there is only one group
        // and so nothing to sync to.
        if (CollectionUtils.isEmpty(reservationGroupVOS)
                || sourceAvailableTime == null
                || TextUtils.isEmpty(sourceDate)
                || sourceIndex < 0
                || sourceIndex >= reservationGroupVOS.size()
                || reservationGroupVOS.size() <= 1) {
            return false;
        }

        // The date is trimmed here and on each appoint day's date, so dates that differ only by
        // surrounding spaces still match.
        String normalizedSourceDate = sourceDate.trim();
        boolean hasSync = false;

        for (int i = 0; i < reservationGroupVOS.size(); i++) {
            if (i == sourceIndex) {
                continue;
            }

            OrderConfirmReservationGroupVO targetGroup = reservationGroupVOS.get(i);
            if (targetGroup == null) {
                continue;
            }

            // Groups that already hold a slot are never overwritten; only empty ones are filled.
            boolean targetHasChosenTime = ObjectUtils.isNotEmpty(targetGroup.getAvailableTime());
            if (targetHasChosenTime) {
                continue;
            }

            AvailableTime matchedAvailableTime = findMatchingSlot(targetGroup.getAppointDayVOS(), normalizedSourceDate, sourceAvailableTime);
            if (matchedAvailableTime == null) {
                continue;
            }

            // The target gets a slot object from its own appoint-day list, not the source object.
            // Its display text is the trimmed date, a space and the slot name, and its expected
            // delivery time is reset to an empty string.
            targetGroup.setAvailableTime(matchedAvailableTime);
            targetGroup.setConfirmTimeContent(normalizedSourceDate + " " + matchedAvailableTime.getName());
            targetGroup.setExpectedDeliveryTime("");
            hasSync = true;
        }

        return hasSync;
    }

    /**
     * Returns the first non-null slot whose window matches, taken from a day whose trimmed date
     * equals sourceDate. Returns null when no day or slot qualifies.
     */
    private static AvailableTime findMatchingSlot(List<AppointDay> appointDays, String sourceDate, AvailableTime sourceAvailableTime) {
        if (CollectionUtils.isEmpty(appointDays)) {
            return null;
        }

        for (AppointDay appointDay : appointDays) {
            if (appointDay == null || TextUtils.isEmpty(appointDay.getDate())) {
                continue;
            }
            if (!sourceDate.equals(appointDay.getDate().trim())) {
                continue;
            }
            if (CollectionUtils.isEmpty(appointDay.getAvailableTime())) {
                continue;
            }

            for (AvailableTime availableTime : appointDay.getAvailableTime()) {
                if (availableTime == null) {
                    continue;
                }
                if (isSameTimeWindow(sourceAvailableTime, availableTime)) {
                    return availableTime;
                }
            }
        }

        return null;
    }

    private static boolean isSameTimeWindow(AvailableTime source, AvailableTime target) {
        String sourceStart = source.getAppointDeliveryStartTime();
        String sourceEnd = source.getAppointDeliveryEndTime();
        String targetStart = target.getAppointDeliveryStartTime();
        String targetEnd = target.getAppointDeliveryEndTime();

        // When any of the four start or end times is empty, the slots are compared by name
        // instead, and an empty source name never matches. For example, source 09:00–12:00 against
        // target 09:00–12:00 matches whatever the names are, while a source missing its end time
        // matches only a target with the same non-empty name.
        if (TextUtils.isEmpty(sourceStart) || TextUtils.isEmpty(sourceEnd)
                || TextUtils.isEmpty(targetStart) || TextUtils.isEmpty(targetEnd)) {
            return !TextUtils.isEmpty(source.getName())
                    && TextUtils.equals(source.getName(), target.getName());
        }

        return TextUtils.equals(sourceStart, targetStart)
                && TextUtils.equals(sourceEnd, targetEnd);
    }
}
