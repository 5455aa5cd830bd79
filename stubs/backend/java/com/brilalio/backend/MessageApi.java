package com.brilalio.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the shop's backend server, area "messages": the merchant's message center, one
 * entry per message type with its latest message and unread count (ApiServer.setMessageNum /
 * getMessageCenterList).
 */
final class MessageApi {
    private MessageApi() {
    }

    static void register(Router r) {
        r.get("customer/account/message/messageCenter", MessageApi::messageCenter);
    }

    /** ?shopId= : content ArrayList&lt;SubscribeMessageBean&gt;. */
    private static Reply messageCenter(Request req) {
        Store.User user = req.user();
        List<Object> list = new ArrayList<>();
        for (Store.MessageType type : req.store.messageTypes) {
            Store.Message latest = null;
            int unread = 0;
            for (Store.Message m : req.store.messages) {
                if (m.userId == user.id && type.code.equals(m.subscribeCode)) {
                    if (!m.read) {
                        unread++;
                    }
                    if (latest == null || m.time.compareTo(latest.time) > 0) {
                        latest = m;
                    }
                }
            }
            list.add(Reply.map(
                    "subscribeId", type.id,
                    "subscribeCode", type.code,
                    "subscribeTitle", type.title,
                    "messageContent", latest == null ? null : latest.content,
                    "messageDateTime", latest == null ? null : latest.time,
                    "unread", String.valueOf(unread)));
        }
        return Reply.ok(list);
    }
}
