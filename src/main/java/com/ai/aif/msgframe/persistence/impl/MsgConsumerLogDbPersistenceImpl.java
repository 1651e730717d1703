package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.dao.impl.MsgConsumerLogDbPersistenceDAOImpl;
import com.ai.aif.msgframe.dao.interfaces.IMsgConsumerLogDbPersistenceDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名称: MsgConsumerLogDbPersistenceImpl<br>
 * 功能描述: 消费端日志持久化到数据<br>
 */
public class MsgConsumerLogDbPersistenceImpl implements ILogPersitence {

    private static final Logger log = LoggerFactory.getLogger(MsgConsumerLogDbPersistenceImpl.class);
    // 数据库持久化消息实体类接口
    IMsgConsumerLogDbPersistenceDAO consumerLogDao = null;
    String centerName;

    /**
     * The center name comes from configuration and overrides the center argument of
     * processLogMessage.
     */
    public MsgConsumerLogDbPersistenceImpl(MfConfig mfConfig) {
        this.consumerLogDao = new MsgConsumerLogDbPersistenceDAOImpl();
        centerName = mfConfig.getCenterName();
    }

    /**
     * 方法名称: processLogMessage<br>
     * 方法描述: 消费者消息持久化处理，在数据库中体现为消费者消息日志保存<br>
     * 参数说明: @param topic
     * 参数说明: @param jmsMessageId
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: void<br>
     */
    @Override
    public void processLogMessage(String topic, String jmsMessageId, String center, MsgFMessage message) throws MsgFrameClientException {
        try {
            // The center argument and the message are ignored; only the topic, the message id and
            // the configured center are stored.
            consumerLogDao.saveLogMessage(topic, jmsMessageId, centerName);
        } catch (Exception e) {
            log.error("消费者客户端消息持久化异常", e);
            // The failure is logged and then rethrown wrapped, so the caller still sees it.
            throw new MsgFrameClientException("消费者客户端消息持久化异常", e);
        }

    }

}
