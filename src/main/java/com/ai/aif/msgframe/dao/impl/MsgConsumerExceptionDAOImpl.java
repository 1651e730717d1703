/*
 * Inserts one row per consumer-side failure into MSG_CONSUMER_EXCEPTION, storing the raw message
 * bytes, the center, the destination and the exception text together with a timestamp. A main
 * method writes a sample row for manual checking.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.IMsgConsumerExceptionDAO;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 消费者消费异常消息持久化DAO实现类
 */
public class MsgConsumerExceptionDAOImpl implements IMsgConsumerExceptionDAO {

	private static final Logger log = LoggerFactory.getLogger(MsgConsumerExceptionDAOImpl.class);

	private static DBOperationUtils dbUtils = new DBOperationUtils();

	/**
	 * 消费异常信息存入数据库
	 */
	public void saveException(String msgId, String jmsMessageId, byte[] message, String center, String topic,
	        String excep) throws Exception {
		try {
			String sqlString = "insert into MSG_CONSUMER_EXCEPTION(MESSAGE_ID,JMS_MESSAGE_ID,MSG_CONTENT,CONSUMER_DATE,CENTER,DESTINATION,EXCEPTION_DESCRIPTION) values(?,?,?,?,?,?,?)";

			// CONSUMER_DATE is the local JVM clock at call time as a millisecond Timestamp, not
			// the database time. msgId goes into MESSAGE_ID, the column that
			// ExceptionMessageReSendDAOImpl later queries.
			Object[] parmsv = { msgId, jmsMessageId, message, new Timestamp(new Date().getTime()), center, topic,
			        excep };
			dbUtils.execute(sqlString, parmsv);

		}
		catch (Exception e) {
			log.error("存储发送异常信息出现错误", e);
			throw new MsgFrameClientException("存储发送异常信息出现错误", e);
		}
	}

	/**
	 * Runs saveException against whatever database DBOperationUtils is configured for and prints
	 * any failure.
	 */
	public static void main(String[] args) {
		try {
			MsgConsumerExceptionDAOImpl dao = new MsgConsumerExceptionDAOImpl();
			dao.saveException("test", "test", "test".getBytes(), "test", "test", "test");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
