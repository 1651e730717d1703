package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.util.MsgUtil;
import com.ai.aif.msgframe.dao.impl.MsgProducerExceptionDAOImpl;
import com.ai.aif.msgframe.dao.interfaces.IMsgProducerExceptionDAO;
import com.ai.aif.msgframe.persistence.IMsgProducerExceptionInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类名称: MsgProducerExceptionImpl<br>
 * 功能描述: 生产端异常消息持久化<br>
 */
public class MsgProducerExceptionImpl implements IMsgProducerExceptionInterface {

    private static final Logger log = LoggerFactory.getLogger(MsgProducerExceptionImpl.class);
    private IMsgProducerExceptionDAO producerExcepDao = null;

    String centerName;

    public MsgProducerExceptionImpl(MfConfig mfConfig) {
        this.producerExcepDao = new MsgProducerExceptionDAOImpl();
        centerName = mfConfig.getCenterName();
    }

    /**
     * 方法名称: saveException<br>
     * 参数说明: @param msgId
     * 参数说明: @param message
     * 参数说明: @param topic
     * 参数说明: @param msgLogInfo
     * 参数说明: @param excep
     * 参数说明: @throws Exception<br>
     * 返回信息: void<br>
     */
    @Override
    public void saveException(String msgId, MsgFMessage message, String topic, String msgLogInfo, String excep) throws Exception {
        // A null msgId is stored as an empty string.
        if (null == msgId) msgId = "";
        byte[] msg_content = null;
        try {
            // If serialization fails, msg_content stays null and the record is still saved without
            // a body.
            msg_content = MsgUtil.serializeObject(message);
        } catch (MsgFrameClientException e) {
            e.printStackTrace();
        }
        // Exception text is capped at 3000 characters; a 3001-character text loses its last
        // character.
        if (null != excep && excep.length() > 3000) {
            excep = excep.substring(0, 3000);
        }
        // DAO failures are logged and rethrown, so a failed save reaches the caller.
        try {
            this.producerExcepDao.saveException(msgId, msg_content, centerName, topic, excep);
        } catch (Exception e) {
            log.error("发送异常消息持久化到数据库出现错误", e);
            throw e;
        }
    }


}
