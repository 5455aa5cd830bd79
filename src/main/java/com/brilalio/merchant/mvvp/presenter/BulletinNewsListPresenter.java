/*
 * Loads pages of bulletin news for the current shop and checks the shop's message list for unread
 * items, publishing results through three LiveData streams. Both requests read the shop id from
 * the shared preference util. Both also set refreshFinishedLive to true on every outcome, so the
 * observer learns a request has ended whatever its result; loadBulletinPage does so even when the
 * server code is not success. The unread flag is written to preferences and then read back before
 * it is posted, so the stored value and the posted dot match.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.BulletinNewsListContract;
import com.brilalio.merchant.mvvp.model.BulletinNewsListModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class BulletinNewsListPresenter extends BaseViewModel implements BulletinNewsListContract.Presenter {

    /**
     * Each emission says which page arrived and whether it should replace the shown list or extend
     * it.
     */
    private final MutableLiveData<BulletinListUi> bulletinListLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> unreadDotLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshFinishedLive = new MutableLiveData<>();

    private final BulletinNewsListContract.Model model = new BulletinNewsListModel();

    public MutableLiveData<BulletinListUi> getBulletinListLive() {
        return bulletinListLive;
    }

    public MutableLiveData<Boolean> getUnreadDotLive() {
        return unreadDotLive;
    }

    public MutableLiveData<Boolean> getRefreshFinishedLive() {
        return refreshFinishedLive;
    }

    @Override
    public void loadBulletinPage(int pageIndex, int pageSize, String newsId) {
        // The model takes size before index, the reverse of this method's parameter order.
        // Example: loadBulletinPage(2, 20, id) sends "20" and then "2".
        model.getBulletinNewsList(String.valueOf(pageSize), String.valueOf(pageIndex), newsId,
                sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<HomeBulletinNewsInfo>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<HomeBulletinNewsInfo>> entity) throws Exception {
                        if (entity != null && entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            // A null content list becomes an empty list, so a successful response
                            // never posts a null list.
                            ArrayList<HomeBulletinNewsInfo> data = entity.getContent() == null
                                    ? new ArrayList<>()
                                    : entity.getContent();
                            // Page 1 gives replace true and any other index gives false. For
                            // example, pageIndex 3 yields BulletinListUi(3, data, false).
                            bulletinListLive.setValue(new BulletinListUi(pageIndex, data, pageIndex == 1));
                        }
                        refreshFinishedLive.setValue(true);
                    }

                    @Override
                    public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                        refreshFinishedLive.setValue(true);
                    }
                });
    }

    @Override
    public void refreshUnreadMessageDot() {
        model.getMessageCenterList(sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<SubscribeMessageBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<SubscribeMessageBean>> entity) throws Exception {
                boolean hasUnread = false;
                // Null, non-success or empty responses skip the scan and leave hasUnread false, so
                // the stored flag and the dot are cleared.
                if (entity != null && entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && entity.getContent() != null && entity.getContent().size() > 0) {
                    ArrayList<SubscribeMessageBean> content = entity.getContent();
                    for (int i = 0; i < content.size(); i++) {
                        SubscribeMessageBean item = content.get(i);
                        // Blank counts are skipped, and the first count that parses above zero
                        // ends the loop. Example: for counts "0", "", "3", hasUnread is set at the
                        // third item.
                        if (!BaseUtil.isEmpty(item.getUnread()) && Integer.valueOf(item.getUnread()) > 0) {
                            hasUnread = true;
                            break;
                        }
                    }
                }
                sharePreferenceUtil.setUnReadMsg(hasUnread);
                unreadDotLive.setValue(sharePreferenceUtil.isUnReadMsg());
                refreshFinishedLive.setValue(true);
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                // On failure the stored unread flag and the dot keep their previous values; only
                // the refresh signal fires.
                refreshFinishedLive.setValue(true);
            }
        });
    }

    public static class BulletinListUi {
        public final int pageIndex;
        public final ArrayList<HomeBulletinNewsInfo> list;
        public final boolean replace;

        public BulletinListUi(int pageIndex, ArrayList<HomeBulletinNewsInfo> list, boolean replace) {
            this.pageIndex = pageIndex;
            this.list = list;
            this.replace = replace;
        }
    }
}
