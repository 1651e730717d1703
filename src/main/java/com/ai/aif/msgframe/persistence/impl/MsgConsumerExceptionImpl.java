/*
 * Saves a message whose consumption failed to the database through a DAO. The saved row carries
 * the message id, the JMS id, the serialized message, the center name from configuration, the
 * topic and the exception text, which is capped in length.
 */
package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.util.MsgUtil;
import com.ai.aif.msgframe.dao.impl.MsgConsumerExceptionDAOImpl;
import com.ai.aif.msgframe.dao.interfaces.IMsgConsumerExceptionDAO;
import com.ai.aif.msgframe.persistence.IMsgConsumerExceptionInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名称: MsgConsumerExceptionImpl<br>
 * 功能描述: 消费端异常消息持久化<br>
 */
public class MsgConsumerExceptionImpl implements IMsgConsumerExceptionInterface {

    private static final Logger log = LoggerFactory.getLogger(MsgConsumerExceptionImpl.class);
    private IMsgConsumerExceptionDAO consumerExcepDao = null;

    /**
     * Read once from MfConfig in the constructor and attached to every saved row.
     */
    String centerName;

    public MsgConsumerExceptionImpl(MfConfig mfConfig) {
        this.consumerExcepDao = new MsgConsumerExceptionDAOImpl();
        centerName = mfConfig.getCenterName();
    }

    /**
     * @param msgId
     * @param jmsMessageId
     * @param message
     * @param topic
     * @param excep
     */
    public void saveException(String msgId, String jmsMessageId, MsgFMessage message, String topic, String excep) throws Exception {
        try {
            // A null msgId becomes an empty string, so the DAO never receives null for it.
            if (null == msgId) msgId = "";
            byte[] msg_content = MsgUtil.serializeObject(message);
            // Exception text longer than 3000 characters is cut to its first 3000. For example,
            // 4500 characters become 3000, while null passes through as null.
            if (null != excep && excep.length() > 3000) {
                excep = excep.substring(0, 3000);
            }
            this.consumerExcepDao.saveException(msgId, jmsMessageId, msg_content, centerName, topic, excep);
        } catch (Exception e) {
            log.error("发送异常消息持久化到数据库出现错误", e);
            throw e;
        }


    }

}
