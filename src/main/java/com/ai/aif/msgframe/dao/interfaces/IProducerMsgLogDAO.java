/*
 * Declares saving producer log beans passed as an array. ProducerMsgLogDAOImpl implements it.
 */
package com.ai.aif.msgframe.dao.interfaces;

import com.ai.aif.msgframe.common.bean.BOMsgLogBean;

public interface IProducerMsgLogDAO {
    /**
     * @param msgLogBeans
     */
    public void saveLogMsg(BOMsgLogBean[] msgLogBeans) throws Exception;
}
