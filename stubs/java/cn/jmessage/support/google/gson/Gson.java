// Stand-in for the Gson copy inside JMessage (cn.jmessage.support, not served): delegates to Gson.
package cn.jmessage.support.google.gson;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
