/*
 * Records ordered messages on the consumer side in two database stores, one for consumed messages
 * and one for messages not yet consumed, each reached through its own DAO created in the
 * constructor. Consumed records are looked up and deleted by correlation id, while non-consumed
 * records are deleted by message id. The save methods build a bean from the ids, the serialized
 * message, state "1" and the current time, then hand it to the matching DAO. moveConsumptionInfo
 * ties the two stores together by copying a non-consumed record into the consumed store and then
 * removing the original.
 */
package com.ai.aif.msgframe.persistence.impl;

import com.ai.aif.msgframe.common.bean.BOMsgConsumptionBean;
import com.ai.aif.msgframe.common.bean.BOMsgNonConsumptionBean;
import com.ai.aif.msgframe.common.ex.IConsumerOrderMsgInterface;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.message.MsgFMessage;
import com.ai.aif.msgframe.common.util.MsgUtil;
import com.ai.aif.msgframe.dao.impl.ConsumptionOrderMsgDAOImpl;
import com.ai.aif.msgframe.dao.impl.NonConsumptionOrderMsgDAOImpl;
import com.ai.aif.msgframe.dao.interfaces.IConsumptionOrderMsgDAO;
import com.ai.aif.msgframe.dao.interfaces.INonConsumptionOrderMsgDAO;

import java.sql.Timestamp;
import java.util.Date;

import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消费端的顺序消息处理类
 */
public class ConsumerOrderMsgImpl implements IConsumerOrderMsgInterface {

    /**
     * Only saveNonConsumptionInfo writes to this logger.
     */
    private static final Logger log = LoggerFactory.getLogger(ConsumerOrderMsgImpl.class);

    // 数据库持久化消息实体类接口
    private IConsumptionOrderMsgDAO consumptionOrderMsgDAO = null;
    private INonConsumptionOrderMsgDAO nonConsumptionOrderMsgDAO = null;

    /**
     * Both DAOs are created eagerly, so every instance has its own pair and no method needs a null
     * check before use.
     */
    public ConsumerOrderMsgImpl() {
        this.consumptionOrderMsgDAO = new ConsumptionOrderMsgDAOImpl();
        this.nonConsumptionOrderMsgDAO = new NonConsumptionOrderMsgDAOImpl();
    }

    /**
     * 方法名称: getConsumptionInfo<br>
     * 方法描述: 查询某个具有相关性ＩＤ的消息是否已经被消费<br>
     * 参数说明: @param jmsCorrelationId
     * 参数说明: @return<br>
     * 返回信息: BOMsgConsumptionBean findbyjmsCorrelationId<br>
     */
    @Override
    public BOMsgConsumptionBean getConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException {
        // The call is passed straight through, so the DAO alone decides what comes back when
        // nothing matches the correlation id.
        return this.consumptionOrderMsgDAO.getConsumptionInfo(jmsCorrelationId);
    }

    @Override
    public BOMsgNonConsumptionBean getNonConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException {
        // Same pass-through pattern as getConsumptionInfo, but against the non-consumed store.
        return this.nonConsumptionOrderMsgDAO.getNonConsumptionInfo(jmsCorrelationId);
    }

    /**
     * 方法名称: saveConsumptionInfo<br>
     * 方法描述: 保存已消费的的信息在数据库<br>
     * 参数说明: @param message
     * 参数说明: @param jmsCorrelationId
     * 参数说明: @param jmsMessageId
     * 参数说明: @throws JMSException<br>
     * 返回信息: void<br>
     */
    @Override
    public void saveConsumptionInfo(MsgFMessage message, String jmsCorrelationId, String jmsMessageId) throws JMSException {
        // Any exception from serialization or the DAO is turned into a JMSException that carries
        // only a fixed text. Nothing is logged on this path.
        try {
            BOMsgConsumptionBean msgConsumptionBean = new BOMsgConsumptionBean();
            msgConsumptionBean.setJmsCorrelationId(jmsCorrelationId);
            msgConsumptionBean.setJmsMessageId(jmsMessageId);
            msgConsumptionBean.setMsgContect(MsgUtil.serializeObject(message));
            msgConsumptionBean.setState("1");
            // Each timestamp comes from its own Date, so createDate and consumerDate can differ by
            // a millisecond or so.
            msgConsumptionBean.setCreateDate(new Timestamp((new Date()).getTime()));
            msgConsumptionBean.setConsumerDate(new Timestamp((new Date()).getTime()));
            this.consumptionOrderMsgDAO.saveConsumptionInfo(msgConsumptionBean);
        } catch (Exception e) {
            throw new JMSException("存储已消费消息出现异常");
        }
    }

    @Override
    public void saveNonConsumptionInfo(MsgFMessage message, String jmsCorrelationId, String jmsMessageId) throws JMSException {
        // The bean is filled before the try, so only serialization and the save can fail into the
        // catch. Unlike the consumed record, no consumer date is set.
        BOMsgNonConsumptionBean nonConsumptionBean = new BOMsgNonConsumptionBean();
        nonConsumptionBean.setJmsCorrelationId(jmsCorrelationId);
        nonConsumptionBean.setJmsMessageId(jmsMessageId);
        nonConsumptionBean.setState("1");
        nonConsumptionBean.setCreateDate(new Timestamp((new Date()).getTime()));


        // If serialization or the save throws MsgFrameClientException, the exception is logged and
        // reported to the caller as a JMSException.
        try {
            nonConsumptionBean.setMsgContect(MsgUtil.serializeObject(message));
            this.nonConsumptionOrderMsgDAO.saveNonConsumptionInfo(nonConsumptionBean);
        } catch (MsgFrameClientException e) {
            log.error("消息序列化出现异常", e);
            throw new JMSException("存储未消费消息出现异常");
        }
    }

    /**
     * 方法名称: deleteConsumptionInfo<br>
     * 方法描述: 删除消费数据<br>
     * 参数说明: @param jmsCorrelationId
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: void<br>
     */
    @Override
    public void deleteConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException {
        // Consumed records are removed by correlation id, whereas deleteNonConsumptionInfo removes
        // by message id.
        this.consumptionOrderMsgDAO.deleteConsumptionInfo(jmsCorrelationId);
    }

    /**
     * 方法名称: deleteNonConsumptionInfo<br>
     * 方法描述: 删除未消费数据<br>
     * 参数说明: @param jmsMessageId
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: void<br>
     */
    @Override
    public void deleteNonConsumptionInfo(String jmsMessageId) throws MsgFrameClientException {
        this.nonConsumptionOrderMsgDAO.deleteNonConsumptionInfo(jmsMessageId);
    }

    /**
     * 方法名称: moveConsumptionInfo<br>
     * 方法描述: 未消费数据移动到已消费<br>
     * 参数说明: @param jmsMessageId
     * 参数说明: @throws MsgFrameClientException<br>
     * 返回信息: void<br>
     */
    @Override
    public void moveConsumptionInfo(String jmsMessageId) throws MsgFrameClientException {
        // The copy runs first. If it throws, the delete below is skipped and the non-consumed
        // record stays in place.
        this.consumptionOrderMsgDAO.moveConsumptionInfo(jmsMessageId);
        // This goes through this class's own delete method, so both steps are keyed by the same
        // jmsMessageId.
        this.deleteNonConsumptionInfo(jmsMessageId);
    }

}
