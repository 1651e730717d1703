/*
 * Saves one database log row per produced message through a DAO. The row holds the topic, the
 * message id, the center name read from MfConfig and the sending center passed in. Any DAO failure
 * is logged and turned into a MsgFrameClientException.
 */
package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.dao.impl.MsgProducerLogDbPersistenceDAOImpl;
import com.ai.aif.msgframe.dao.interfaces.IMsgProducerLogDbPersistenceDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名称: MsgProducerLogDbPersistenceImpl<br>
 * 功能描述: 生产端日志持久化到数据<br>
 */
public class MsgProducerLogDbPersistenceImpl implements ILogPersitence {

    /**
     * Used only when a save fails.
     */
    private static final Logger log = LoggerFactory.getLogger(MsgProducerLogDbPersistenceImpl.class);

    /**
     * Created in the constructor, so it is set for the whole life of the instance.
     */
    private IMsgProducerLogDbPersistenceDAO producerMsgLogDao = null;

    String centerName;//中心

    /**
     * The center name is read once here and reused for every log row.
     */
    public MsgProducerLogDbPersistenceImpl(MfConfig mfConfig) {
        this.producerMsgLogDao = new MsgProducerLogDbPersistenceDAOImpl();
        centerName = mfConfig.getCenterName();
    }

    /**
     * 方法名称: processLogMessage<br>
     * 方法描述: 生产者消息持 久化处理，在数据库中体现为生产者消息保存<br>
     * 参数说明: @param topic
     * 参数说明: @param jmsMessageId
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: void<br>
     */
    @Override
    public void processLogMessage(String topic, String jmsMessageId, String fromCenter, MsgFMessage message) throws MsgFrameClientException {
        try {
            // Two center values are stored: the configured one for this side and fromCenter from
            // the caller.
            producerMsgLogDao.saveLogMessage(topic, jmsMessageId, centerName, fromCenter);
        } catch (Exception e) {
            log.error("生产者客户端消息持久化异常", e);
            // The original exception is kept as the cause, so its stack trace travels with the
            // wrapped exception.
            throw new MsgFrameClientException("生产者客户端消息持久化异常", e);
        }

    }

}
