/*
 * Reads and writes the MSG_CONSUMPTION table, which holds consumption-point records for ordered
 * messages, through one shared DBOperationUtils instance. Rows arrive either from a bean via
 * saveConsumptionInfo or by copying matching rows out of msg_non_CONSUMPTION with
 * moveConsumptionInfo, which stamps the database time as consumer_date. Lookups and single deletes
 * match on jms_message_id, while deleteConsumerMsg purges rows by age. Database failures are
 * rethrown as MsgFrameClientException.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.bean.BOMsgConsumptionBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.IConsumptionOrderMsgDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消费点顺序消息的消费日志表
 */
public class ConsumptionOrderMsgDAOImpl implements IConsumptionOrderMsgDAO {

	private static final Logger log = LoggerFactory.getLogger(ProducerMsgInfoDAOImpl.class);

	/**
	 * Static, so every instance of this DAO issues its SQL through the same helper object.
	 */
	private static DBOperationUtils dbUtils = new DBOperationUtils();

	/**
	 * 查询指定MESSAGEID的顺序消息的消费点日志
	 */
	public BOMsgConsumptionBean getConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException {

		BOMsgConsumptionBean bean = null;
		try {
			// A null id skips the query entirely and the method returns null.
			if (null != jmsCorrelationId) {
				// The argument is bound to the jms_message_id column, not to jms_correlation_id.
				String sqlString = "select " + "t.msg_id," + "t.jms_correlation_id," + "t.jms_message_id,"
				        + "t.create_date," + "t.consumer_date," + "t.state," + "t.msg_content "
				        + "from msg_consumption t " + "where t.jms_message_id = ?";

				bean = dbUtils.getConsumptionInfo(sqlString, new Object[] { jmsCorrelationId });
			}

		}
		catch (Exception e) {
			log.error("查询消息数据信息异常", e);
			throw new MsgFrameClientException("查询消息数据信息异常", e);
		}
		return bean;
	}

	public void deleteConsumptionInfo(String jmsCorrelationId) throws MsgFrameClientException {
		try {
			// There is no null guard here, unlike the lookup, so the id is bound to jms_message_id
			// exactly as given.
			dbUtils.execute("delete from MSG_CONSUMPTION t where t.jms_message_id = ?", new Object[] { jmsCorrelationId });
		}
		catch (Exception e) {
			log.error("删除已消费的顺序消息日志异常", e);
			throw new MsgFrameClientException("删除已消费的顺序消息日志异常", e);
		}
	}

	/**
	 * 删除已消费的顺序消息的消费点日志
	 */
	public void deleteConsumerMsg()
	        throws MsgFrameClientException {
		try {
			// In Oracle date arithmetic, sysdate - 2 means two days before the database's current
			// time, so rows whose consumer_date is more than 48 hours old are removed. Rows with a
			// null consumer_date fail the comparison and are kept.
			String sqlString = " delete from MSG_CONSUMPTION t where t.consumer_date < sysdate - 2 ";
			dbUtils.execute(sqlString);
		}
		catch (Exception e) {
			log.error("删除已消费的顺序消息日志异常", e);
			throw new MsgFrameClientException("删除已消费的顺序消息日志异常", e);

		}
	}

	/**
	 * 保存一个消息到顺序消息消费点日志
	 */
	public void saveConsumptionInfo(BOMsgConsumptionBean consumptionBean) throws MsgFrameClientException {
		try {
			StringBuilder sqlString = new StringBuilder();
			sqlString.append("insert into MSG_CONSUMPTION(");
			sqlString.append("msg_id,");
			sqlString.append("jms_correlation_id,");
			sqlString.append("jms_message_id,");
			sqlString.append("create_date,");
			sqlString.append("consumer_date,");
			sqlString.append("state,");
			sqlString.append("msg_content");
			sqlString.append(")");
			sqlString.append("values(");
			// msg_id comes from the Oracle sequence, so only six placeholders follow for the seven
			// columns. The order of parmsv below must match the remaining column list exactly.
			sqlString.append("msg_consumption$seq.nextval");
			sqlString.append(",?,?,?,?,?,?)");
			Object[] parmsv = { consumptionBean.getJmsCorrelationId(), consumptionBean.getJmsMessageId(),
			        consumptionBean.getCreateDate(), consumptionBean.getConsumerDate(), consumptionBean.getState(),
			        consumptionBean.getMsgContect() };
			dbUtils.execute(sqlString.toString(), parmsv);
		}
		catch (Exception e) {
			log.error("消息存储出现异常", e);
			throw new MsgFrameClientException("消息存储出现异常", e);
		}
	}

	/**
	 * 将顺序消息的消费点日志从未消费移到已消费
	 */
	public void moveConsumptionInfo(String jmsMessageId) throws MsgFrameClientException {
		try {
			StringBuilder sqlString = new StringBuilder();
			sqlString.append("insert into MSG_CONSUMPTION(");
			sqlString.append("msg_id,");
			sqlString.append("jms_correlation_id,");
			sqlString.append("jms_message_id,");
			sqlString.append("create_date,");
			sqlString.append("consumer_date,");
			sqlString.append("state,");
			sqlString.append("msg_content");
			sqlString.append(")");
			sqlString.append("select ");
			sqlString.append("t.msg_id,");
			sqlString.append("t.jms_correlation_id,");
			sqlString.append("t.jms_message_id,");
			sqlString.append("t.create_date,");
			// consumer_date is taken from the database clock at insert time rather than copied,
			// which marks the moment of consumption.
			sqlString.append("(select sysdate from dual),");
			sqlString.append("t.state,");
			sqlString.append("t.msg_content ");
			// Rows are copied, not removed: the source rows in msg_non_CONSUMPTION stay until they
			// are deleted separately. msg_id keeps the source table's value rather than drawing a
			// new sequence number.
			sqlString.append("from msg_non_CONSUMPTION t ");
			// The argument is bound to jms_correlation_id here, while the lookup and single delete
			// in this class filter on jms_message_id.
			sqlString.append("where t.jms_correlation_id= ?");
			Object[] parmsv = { jmsMessageId };
			dbUtils.execute(sqlString.toString(), parmsv);

		}
		catch (Exception e) {
			// The failure is wrapped with an empty message and is not logged in this method.
			throw new MsgFrameClientException("", e);
		}

	}

}
