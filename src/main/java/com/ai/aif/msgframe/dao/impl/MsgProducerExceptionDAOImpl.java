/*
 * Stores a producer-side send failure as one row in MSG_PRODUCER_EXCEPTION, with the serialized
 * message, center, destination, exception text and a send timestamp. Any failure while inserting
 * is logged and rethrown as MsgFrameClientException.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.IMsgProducerExceptionDAO;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生产者发送异常消息持久化DAO实现类
 */
public class MsgProducerExceptionDAOImpl implements IMsgProducerExceptionDAO {
	private static final Logger log = LoggerFactory.getLogger(MsgProducerExceptionDAOImpl.class);
	
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	/**
	 * 发送异常信息存入数据库
	 */
	public void saveException(String msgId,byte[] message,String center,String topic,String excep) throws Exception{
		try {
			String sqlString = "insert into MSG_PRODUCER_EXCEPTION(MESSAGE_ID,MSG_CONTENT,SEND_DATE,CENTER,DESTINATION,EXCEPTION_DESCRIPTION) values(?,?,?,?,?,?)";

			// SEND_DATE is the JVM time when this method runs, so it records when the failure was
			// logged rather than when the send was attempted.
			Object[] parmsv = { msgId, message, new Timestamp(new Date().getTime()), center, topic, excep };
			dbUtils.execute(sqlString, parmsv);
		
		}
		catch (Exception e) {
			log.error("存储发送异常信息出现错误", e);
			throw new MsgFrameClientException("存储发送异常信息出现错误", e);
		}
	}
}
