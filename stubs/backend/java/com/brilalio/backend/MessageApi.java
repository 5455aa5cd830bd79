package com.brilalio.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        r.post("customer/account/message/listMessages", MessageApi::listMessages);
        r.post("customer/account/message/updateReaded", MessageApi::updateReaded);
        r.post("customer/account/message/updateReadedBySubscribeId", MessageApi::updateReadedBySubscribeId);
        r.get("customer/account/subscribe/listSubscribe", MessageApi::listSubscribe);
        r.post("customer/account/subscribe/updateSubscribeFlag", MessageApi::updateSubscribeFlag);
    }

    /** The message type with the id the app sent, or null. */
    private static Store.MessageType type(Request req, String id) {
        for (Store.MessageType t : req.store.messageTypes) {
            if (Long.valueOf(t.id).equals(Store.id(id))) {
                return t;
            }
        }
        return null;
    }

    /** The caller's messages of one type (subscribeId), or the unread promotions (priority "2"). */
    private static List<Store.Message> messagesOf(Request req, String subscribeId, String priority) {
        Store.User user = req.user();
        Store.MessageType type = type(req, subscribeId);
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message m : req.store.messages) {
            boolean wanted = "2".equals(priority) ? "PROMOTION_MESSAGE".equals(m.subscribeCode)
                    : type != null && type.code.equals(m.subscribeCode);
            if (m.userId == user.id && wanted) {
                list.add(m);
            }
        }
        return list;
    }

    /** ?subscribeId=&readFlag=&priority=&page=&limit= : content SystemMessageRes, newest first. */
    private static Reply listMessages(Request req) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Store.Message m : messagesOf(req, req.param("subscribeId"), req.param("priority"))) {
            if ("0".equals(req.param("readFlag")) && m.read) {
                continue;
            }
            records.add(Reply.map("id", m.id, "title", m.title, "content", m.content, "createDateTime", m.time,
                    "readFlag", m.read ? "1" : "0", "projectType", m.projectType, "projectId", m.projectId));
        }
        records.sort((a, b) -> String.valueOf(b.get("createDateTime")).compareTo(String.valueOf(a.get("createDateTime"))));
        Long page = Store.id(req.param("page"));
        Long limit = Store.id(req.param("limit"));
        int size = limit == null || limit < 1 ? 10 : limit.intValue();
        int from = Math.min(records.size(), (page == null || page < 1 ? 0 : page.intValue() - 1) * size);
        return Reply.ok(Reply.map("total", records.size(),
                "records", new ArrayList<>(records.subList(from, Math.min(records.size(), from + size)))));
    }

    /** ?messageId= : the caller's message is read. */
    private static Reply updateReaded(Request req) {
        Store.User user = req.user();
        for (Store.Message m : req.store.messages) {
            if (m.userId == user.id && Long.valueOf(m.id).equals(Store.id(req.param("messageId")))) {
                m.read = true;
                return Reply.ok(null);
            }
        }
        return Reply.fail(Reply.ERROR, "消息不存在");
    }

    /** ?subscribeId= or ?priority=2 : all of those messages are read. */
    private static Reply updateReadedBySubscribeId(Request req) {
        for (Store.Message m : messagesOf(req, req.param("subscribeId"), req.param("priority"))) {
            m.read = true;
        }
        return Reply.ok(null);
    }

    /** Content ArrayList&lt;UserSubscribeBean&gt;: each message type, isSubscribe "1" unless switched off. */
    private static Reply listSubscribe(Request req) {
        Store.User user = req.user();
        Set<Long> off = req.store.unsubscribed.getOrDefault(user.id, new HashSet<>());
        List<Object> list = new ArrayList<>();
        for (Store.MessageType t : req.store.messageTypes) {
            list.add(Reply.map("id", String.valueOf(t.id), "title", t.title, "pushType", t.code,
                    "isSubscribe", off.contains(t.id) ? "0" : "1"));
        }
        return Reply.ok(list);
    }

    /** ?subscribeId=&subscribeFlag= "1" on, "0" off. */
    private static Reply updateSubscribeFlag(Request req) {
        Store.User user = req.user();
        Store.MessageType t = type(req, req.param("subscribeId"));
        if (t == null) {
            return Reply.fail(Reply.ERROR, "订阅不存在");
        }
        Set<Long> off = req.store.unsubscribed.computeIfAbsent(user.id, id -> new HashSet<>());
        if ("0".equals(req.param("subscribeFlag"))) {
            off.add(t.id);
        } else {
            off.remove(t.id);
        }
        return Reply.ok(null);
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
