/*
 * Wraps the default EventBus so that registering twice does nothing and objects without subscriber
 * methods are skipped without an error.
 */
package com.ixrefen.framework.component.app;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 事件中心：对EventBus注册/注销的封装
 */
public class ComponentHub {

    private final EventBus eventBus = EventBus.getDefault();

    /**
     * 没有@Subscribe方法的对象不注册（EventBus会抛出异常）
     */
    public void register(Object subscriber) {
        // EventBus throws if an object is registered twice, so an already registered subscriber
        // returns here.
        if (eventBus.isRegistered(subscriber)) {
            return;
        }
        try {
            eventBus.register(subscriber);
        } catch (EventBusException e) {
            // 该对象没有订阅方法
        }
    }

    public void unregister(Object subscriber) {
        // Unregistering an object that was never registered does nothing.
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }
}
