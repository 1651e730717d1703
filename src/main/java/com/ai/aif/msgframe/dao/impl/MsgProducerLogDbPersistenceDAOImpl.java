/*
 * Logs each message a producer sends by inserting its JMS message id, target center, destination,
 * the client time and the originating center into MSG_PRODUCER_PERSISTENCE_LOG. Database errors
 * are logged and rethrown as MsgFrameClientException.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.IMsgProducerLogDbPersistenceDAO;

import java.sql.Timestamp;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 生产日志消息持久化DAO
 */
public class MsgProducerLogDbPersistenceDAOImpl implements IMsgProducerLogDbPersistenceDAO{
	
	private static final Logger log = LoggerFactory.getLogger(MsgProducerLogDbPersistenceDAOImpl.class);
	
	private static DBOperationUtils dbUtils = new DBOperationUtils();
	
	public void saveLogMessage(String topic, String jmsMessageId, String centerName,String fromCenter) throws MsgFrameClientException {
		 try {
			 String sqlString = "insert into MSG_PRODUCER_PERSISTENCE_LOG(jms_message_id,center,destination,send_date,FROM_CENTER) values(?,?,?,?,?)";
			 // The placeholders line up with the column list, so topic lands in destination and
			 // fromCenter in FROM_CENTER. Any reordering must change both sides together.
			 Object[] parmsv = { jmsMessageId, centerName, topic, new Timestamp(new Date().getTime()),fromCenter };
			 dbUtils.execute(sqlString, parmsv);
			 
		 } catch (Exception e){
			 log.error("生产者客户端消息持久化异常", e);
			 throw new MsgFrameClientException("生产者客户端消息持久化异常", e);
		 }		
	}
}
