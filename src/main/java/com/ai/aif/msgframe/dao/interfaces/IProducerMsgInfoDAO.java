package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.bean.BOMsgSendBean;

/**
 * Stores, reads, deletes and updates sent message records; reads and state updates go by
 * transaction id.
 */
public interface IProducerMsgInfoDAO {

    public void saveMsg(BOMsgSendBean sendBean) throws Exception;

    public void deleteSendMsg(BOMsgSendBean[] sendBeans) throws Exception;

    public BOMsgSendBean[] getMsgInfo(String transactionId) throws Exception;
    
    public void updateMsgInfo(String transactionId,String state) throws Exception;
}
