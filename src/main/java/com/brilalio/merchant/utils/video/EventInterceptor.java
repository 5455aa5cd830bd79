package com.brilalio.merchant.utils.video;

/**
 * Hook that decides whether an event is consumed; true intercepts it.
 */
public interface EventInterceptor {
    /**
     * 事件拦截器
     * @return true 拦截事件, false则不拦截
     */
    boolean event();
}
