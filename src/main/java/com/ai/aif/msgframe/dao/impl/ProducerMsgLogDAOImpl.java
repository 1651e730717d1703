/*
 * Writes producer message log records into the MSG_LOG table. saveLogMsg walks the bean array and
 * inserts one row per bean through a single static DBOperationUtils that every instance shares.
 * Any failure is logged and rethrown as MsgFrameClientException.
 */
package com.ai.aif.msgframe.dao.impl;

import com.ai.aif.msgframe.common.bean.BOMsgLogBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.DBOperationUtils;
import com.ai.aif.msgframe.dao.interfaces.IProducerMsgLogDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProducerMsgLogDAOImpl implements IProducerMsgLogDAO {
    private static final Logger log = LoggerFactory.getLogger(ProducerMsgLogDAOImpl.class);
    private static DBOperationUtils dbUtils = new DBOperationUtils();

    /**
     * 保存消息日志信息
     * 
     * @param msgLogBean 日志信息
     * @throws MsgFrameClientException
     */
    public void saveLogMsg(BOMsgLogBean[] msgLogBean) throws MsgFrameClientException {
        try {
            // A null or empty array is a no-op, so nothing is executed and nothing is thrown.
            if (null != msgLogBean && msgLogBean.length > 0) {
                for (int i = 0; i < msgLogBean.length; i++) {
                    BOMsgLogBean logBean = msgLogBean[i];

                    String sqlString = "insert into MSG_LOG(MSG_ID,TRANSACTION_ID,STATE,EXPIRE_DATE,CREATE_DATE,TOPIC,MSG_CONTENT) values(?,?,?,?,?,?,?)";
                    Object[] parmsv = { logBean.getS_MsgId(), logBean.getS_TransactionId(),
                            logBean.getS_State(), logBean.getS_ExpireDate(), logBean.getS_CreateDate(),
                            logBean.getS_Topic(), logBean.getS_MsgContect() };
                    // Each bean gets its own execute call, in array order. An exception stops the
                    // loop at that bean.
                    dbUtils.execute(sqlString, parmsv);
                }
            }
        } catch (Exception e) {
            log.error("保存日志信息异常", e);
            // Any exception is rethrown here with its cause kept. This includes the
            // NullPointerException from a null array element.
            throw new MsgFrameClientException("保存日志信息异常", e);
        }
    }
}
