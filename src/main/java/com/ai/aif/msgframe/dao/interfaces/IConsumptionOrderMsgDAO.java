/*
 * Declares data access for message consumption records. Reads, single deletes and moves are keyed
 * by message id, save takes a whole BOMsgConsumptionBean, and the batch delete takes no arguments.
 */
package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.bean.BOMsgConsumptionBean;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;

public interface IConsumptionOrderMsgDAO {

    public BOMsgConsumptionBean getConsumptionInfo(String msgId) throws MsgFrameClientException;

    public void saveConsumptionInfo(BOMsgConsumptionBean consumptionBean) throws MsgFrameClientException;

    void deleteConsumptionInfo(String msgId) throws MsgFrameClientException;
    
    /**
     * batch delete the consumption info
     */
    void deleteConsumerMsg()  throws MsgFrameClientException;
    
    /**
     * move the consumption info of the given msg
     */
    void moveConsumptionInfo(String msgId) throws MsgFrameClientException ;

    
}
