/*
 * Manages MSG_NON_CONSUMPTION, the table of ordered messages not yet consumed: rows are saved from
 * a bean, looked up by jms_correlation_id and deleted by that same column.
 * ConsumptionOrderMsgDAOImpl.moveConsumptionInfo copies rows out of this table by
 * jms_correlation_id without deleting them, so a caller that wants a true move must also call
 * deleteNonConsumptionInfo with the same value. All SQL goes through one static DBOperationUtils,
 * and failures become MsgFrameClientException.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.bean.BOMsgNonConsumptionBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.INonConsumptionOrderMsgDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 顺序消息未消费日志
 */
public class NonConsumptionOrderMsgDAOImpl implements INonConsumptionOrderMsgDAO {

	private static final Logger log = LoggerFactory.getLogger(NonConsumptionOrderMsgDAOImpl.class);

	private static DBOperationUtils dbUtils = new DBOperationUtils();

	/**
	 * 查询指定顺序消息
	 */
	public BOMsgNonConsumptionBean getNonConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException {

		BOMsgNonConsumptionBean bean = null;
		try {
			// A null id returns null without touching the database.
			if (null != jmsCorrelationId) {
				String sqlString = "select " + "t.msg_id," + "t.jms_correlation_id," + "t.jms_message_id,"
				        + "t.create_date," + "t.state," + "t.msg_content " + "from MSG_NON_CONSUMPTION t "
				        + "where t.jms_correlation_id = ?";

				bean = dbUtils.getNonConsumptionInfo(sqlString, new Object[] { jmsCorrelationId });
			}

		}
		catch (Exception e) {
			log.error("查询消息数据信息异常", e);
			throw new MsgFrameClientException("查询消息数据信息异常", e);
		}
		return bean;
	}

	/**
	 * 保存一条顺序消息
	 */
	public void saveNonConsumptionInfo(BOMsgNonConsumptionBean nonConsumptionBean) throws MsgFrameClientException {
		try {
			String sqlString = "insert into MSG_NON_CONSUMPTION(" + "msg_id,"
			        + "jms_correlation_id," + "jms_message_id," +"create_date," + "state," + "msg_content"
			        + ")" + " values(" + "msg_non_consumption$seq." + "nextval" + ",?,?,?,?,?)";
			Object[] parmsv = { nonConsumptionBean.getJmsCorrelationId(), nonConsumptionBean.getJmsMessageId(),
			        nonConsumptionBean.getCreateDate(), nonConsumptionBean.getState(), nonConsumptionBean.getMsgContect() };
			dbUtils.execute(sqlString, parmsv);
		}
		catch (Exception e) {
			log.error("消息存储出现异常", e);
			throw new MsgFrameClientException("消息存储出现异常", e);
		}
	}

	/**
	 * 删除指定未消费的顺序消息
	 */
	public void deleteNonConsumptionInfo(String jmsMessageId) throws MsgFrameClientException {
		try {
			// A null id makes the call a silent no-op. The argument is compared with
			// jms_correlation_id, so every row sharing that value is deleted, not just one.
			if (null != jmsMessageId) {
				String sqlString = "delete from MSG_NON_CONSUMPTION t where t.jms_correlation_id=?";
				dbUtils.execute(sqlString, new Object[] { jmsMessageId });
			}
		}
		catch (Exception e) {
			log.error("删除异常", e);
			throw new MsgFrameClientException("消息删除异常", e);
		}

	}

}
