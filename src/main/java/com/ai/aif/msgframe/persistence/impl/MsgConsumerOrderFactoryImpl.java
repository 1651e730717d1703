/*
 * Chooses the consumer-side ordered-message persistence object from the configured order storage
 * value. Only "db" yields a working instance, and values outside the recognised ones raise an
 * exception.
 */
package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.ex.IConsumerOrderMsgInterface;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.persistence.factory.IMsgConsumerOrderFactory;

/**
 * 类名称: MsgConsumerOrderFactoryImpl<br>
 * 功能描述: 消费端有序消息持久化工厂类<br>
 */
public class MsgConsumerOrderFactoryImpl implements IMsgConsumerOrderFactory {

    /* (non-Javadoc)
     * 方法名称: createConsumerOrder<br>
     * 参数说明: @param config
     * 参数说明: @return
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: IConsumerOrderMsgInterface<br>
     */
    @Override
    public IConsumerOrderMsgInterface createConsumerOrder(MfConfig config) throws MsgFrameClientException {
        // The constant is compared first, so a null storage setting falls through to the exception
        // instead of causing a NullPointerException.
        if ("db".equals(config.getOrderStorage())) {
            return new ConsumerOrderMsgImpl();
        } else if ("cache".equals(config.getOrderStorage())) {

            return null;
        } else {
            // Reached for any value other than "db" or "cache", including null.
            throw new MsgFrameClientException("初始化消费端的顺序消息持久化类异常");
        }

    }

}
