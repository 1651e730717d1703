/*
 * Records that a consumer received a message by inserting the JMS message id, center name,
 * destination topic and current client time into MSG_CONSUMER_PERSISTENCE_LOG. Failures are logged
 * and rethrown as MsgFrameClientException.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.IMsgConsumerLogDbPersistenceDAO;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消费日志消息持久化DAO
 */
public class MsgConsumerLogDbPersistenceDAOImpl implements IMsgConsumerLogDbPersistenceDAO {
	private static final Logger log = LoggerFactory.getLogger(MsgConsumerLogDbPersistenceDAOImpl.class);

	private static DBOperationUtils dbUtils = new DBOperationUtils();

	public void saveLogMessage(String topic, String jmsMessageId, String centerName) throws MsgFrameClientException {
		try {
			String sqlString = "insert into MSG_CONSUMER_PERSISTENCE_LOG(jms_message_id,center,destination,consumer_date) values(?,?,?,?)";
			// The array order must follow the column list: topic is written to destination and
			// centerName to center, even though they appear in a different order in the signature.
			Object[] parmsv = { jmsMessageId, centerName, topic, new Timestamp(new Date().getTime()) };
			dbUtils.execute(sqlString, parmsv);

		}
		catch (Exception e) {
			log.error("日志消息存储出现异常", e);
			throw new MsgFrameClientException("日志消息存储出现异常", e);
		}
	}

}
