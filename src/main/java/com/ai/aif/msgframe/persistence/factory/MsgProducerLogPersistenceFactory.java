/*
 * Chooses the producer log store from the log type in MfConfig. "file" and "db" build the file-
 * and database-backed implementations around the config. "class" loads the producer class named in
 * the config's persistence section and instantiates it reflectively. Any other value ends in
 * MsgFrameClientException.
 */
package com.ai.aif.msgframe.persistence.factory;

import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.log.msglog.ILogPersitence;
import com.ai.aif.msgframe.persistence.impl.MsgProducerLogDbPersistenceImpl;
import com.ai.aif.msgframe.persistence.impl.MsgProducerLogFilePersistenceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MsgProducerLogPersistenceFactory implements IMsgProducerLogPersistenceFactory {

    private static final Logger LOG = LoggerFactory
            .getLogger(MsgProducerLogPersistenceFactory.class);

    @Override
    public ILogPersitence createProducerLogPersist(MfConfig mfConfig)
            throws MsgFrameClientException {
        // The literal comes first in each comparison, so a null log type matches no branch and
        // reaches the final throw. The mfConfig argument itself must still be non-null.
        if ("file".equals(mfConfig.getLogType())) {
            return new MsgProducerLogFilePersistenceImpl(mfConfig);
        }
        if ("db".equals(mfConfig.getLogType())) {
            return new MsgProducerLogDbPersistenceImpl(mfConfig);
        }
        if ("class".equals(mfConfig.getLogType())) {
            ILogPersitence producerLogPersistence = null;
            try {
                // newInstance needs an accessible no-argument constructor. A missing persistence
                // section or class name, a load failure, or a class that is not an ILogPersitence
                // all land in the catch below.
                producerLogPersistence = (ILogPersitence) Class.forName(
                        mfConfig.getPersistence().getLogPersistence()
                                .getProducerLogClass()).newInstance();
            } catch (Exception e) {
                LOG.error("生产者实例化持久化类异常！", e);
                throw new MsgFrameClientException("生产者实例化持久化类异常！", e);
            }
            // If loading or the cast fails the error is logged and thrown, so null is never
            // returned.
            return producerLogPersistence;
        }
        // This is reached for any log type other than the three handled ones, for example "mq" or
        // null.
        throw new MsgFrameClientException("初始化客户端日志存储失败");
    }

}
