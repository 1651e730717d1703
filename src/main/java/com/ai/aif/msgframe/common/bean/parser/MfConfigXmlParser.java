/*
 * Reads a msgframe XML configuration, given as a resource name or a stream, into one MfConfig
 * object. initConfigFile(String) opens the resource and passes the stream to
 * initConfigFile(InputStream). That method builds a DOM through parse and then walks it section by
 * section: persistence, single-value root settings, clusters, corecenter, centers, destinations
 * and subscribes. Each section fills local maps, lists or objects, and these are attached to the
 * MfConfig only after all sections have been read. When a cluster has type kafka, a
 * kafka.properties resource is loaded once and split into producer and consumer settings. Failures
 * are rethrown as MsgFrameClientException.
 */
package com.ai.aif.msgframe.common.bean.parser;

import com.ai.aif.msgframe.common.bean.cfg.Center;
import com.ai.aif.msgframe.common.bean.cfg.Cluster;
import com.ai.aif.msgframe.common.bean.cfg.CoreCenter;
import com.ai.aif.msgframe.common.bean.cfg.Destinations;
import com.ai.aif.msgframe.common.bean.cfg.ExceptionPersistence;
import com.ai.aif.msgframe.common.bean.cfg.KafkaProperties;
import com.ai.aif.msgframe.common.bean.cfg.LogPersistence;
import com.ai.aif.msgframe.common.bean.cfg.MfConfig;
import com.ai.aif.msgframe.common.bean.cfg.Persistence;
import com.ai.aif.msgframe.common.bean.cfg.Queue;
import com.ai.aif.msgframe.common.bean.cfg.Subscribe;
import com.ai.aif.msgframe.common.bean.cfg.Topic;
import com.ai.aif.msgframe.common.exception.ExceptionCodeEnum;
import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.ResourceUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MfConfigXmlParser
{
    private static final Logger LOG = LoggerFactory.getLogger(MfConfigXmlParser.class);

    /**
     * Factory held per parser instance. parse sets its features again on every call before it
     * creates a builder, so every builder made by parse comes from a factory with those features
     * applied.
     */
    DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

    /** 
     * @Title: parse 
     * @Description: xml转换为document
     * @param is
     * @return Document 
     * @throws MsgFrameClientException
     */
    public Document parse(InputStream is) throws MsgFrameClientException
    {
        // Stays null only when parse throws, and in that case the method never reaches its return.
        Document document = null;
        try
        {
            // 禁止解析外部实体
            builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // Together with the general-entity feature just above, these turn off expansion of
            // external general and parameter entities and the loading of an external DTD by a
            // non-validating parser. setFeature throws ParserConfigurationException when the
            // underlying implementation does not support a feature, and that exception lands in
            // the catch below.
            builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            document = builder.parse(is);
        }
        catch (Exception e)
        {
            // Any failure here, whether an unsupported feature, malformed XML or an I/O error, is
            // logged with its cause and replaced by the R90004 code. Callers therefore see only
            // the code, not the original exception.
            LOG.error("处理异常-切入点xml解析dom对象初始化异常", e);
            throw new MsgFrameClientException(ExceptionCodeEnum.R90004);
        }
        return document;
    }

    /** 
     * @Title: initConfigFile 
     * @Description: 加载配置文件并解析为MfConfig
     * @param fileName
     * @return MfConfig 
     * @throws MsgFrameClientException
     */
    public MfConfig initConfigFile(String fileName) throws MsgFrameClientException
    {
        LOG.info("加载配置文件：" + fileName);
        MfConfig mfconfig = null;

        // ResourceUtil turns the name into a stream. try-with-resources closes the stream after
        // parsing, whether parsing succeeds or fails.
        try (InputStream is = ResourceUtil.parseToInputstream(fileName))
        {
            mfconfig = initConfigFile(is);
        }
        catch (Exception e)
        {
            // Every exception is replaced here by a new R90004 exception. This includes the
            // MsgFrameClientException thrown by the stream overload with its own message.
            LOG.error("处理异常-xml解析dom对象初始化异常", e);
            throw new MsgFrameClientException(ExceptionCodeEnum.R90004);
        }
        return mfconfig;
    }

    /** 
     * @Title: initConfigFile 
     * @Description: 加载配置文件并解析为MfConfig
     * @param is
     * @return MfConfig 
     * @throws MsgFrameClientException
     */
    public MfConfig initConfigFile(InputStream is) throws MsgFrameClientException
    {
        // A fresh parser, so the DOM is built with that parser's own factory and not with the
        // factory of this instance.
        MfConfigXmlParser parser = new MfConfigXmlParser();
        Document document = null;
        try
        {
            document = parser.parse(is);
        }
        catch (Exception e)
        {
            // parse already throws MsgFrameClientException with R90004; it is caught and rethrown
            // as another R90004 exception.
            LOG.error("处理异常-xml解析dom对象初始化异常", e);
            throw new MsgFrameClientException(ExceptionCodeEnum.R90004);
        }

        // These locals are attached to mfconfig together near the end. coreCenter and destinations
        // stay null when their sections are absent, while the maps and the subscribe list stay
        // empty.
        MfConfig mfconfig = new MfConfig();
        Map<String, Cluster> clusterList = new HashMap<String, Cluster>();
        CoreCenter coreCenter = null;
        Map<String, Center> centerList = new HashMap<String, Center>();
        Destinations destinations = null;
        List<Subscribe> subscribeList = new ArrayList<Subscribe>();

        try
        {
            Element rootElement = document.getDocumentElement();

            // getElementsByTagName returns matching descendants at any depth, in document order.
            // This list therefore also holds the center elements nested under centers, and only
            // item(0), the first center anywhere in the document, is used below as the center
            // name.
            NodeList centerNameNodeList = rootElement.getElementsByTagName("center");

            // Likewise matches any logType element in the document, including the one under
            // logPersistence if that one comes first.
            NodeList logTypeNodeList = rootElement.getElementsByTagName("logType");

            NodeList warmUpperNodeList = rootElement.getElementsByTagName("warmUpper");

            NodeList persistenceNodeList = rootElement.getElementsByTagName("persistence");
            // The three persistence objects are created whether or not the XML has a persistence
            // section. MfConfig thus always receives a Persistence holding both parts, left as
            // constructed when the XML omits them.
            Persistence persistence = new Persistence();
            LogPersistence logPersistence = new LogPersistence();
            ExceptionPersistence exceptionPersistence = new ExceptionPersistence();

            if (persistenceNodeList != null && persistenceNodeList.getLength() > 0)
            {
                // Only the first persistence element is read.
                Element element = (Element) persistenceNodeList.item(0);

                // 异常持久化配置
                NodeList exceptionPersistenceNodeList = element
                        .getElementsByTagName("exceptionPersistence");
                if (exceptionPersistenceNodeList != null
                        && exceptionPersistenceNodeList.getLength() > 0)
                {
                    Element exceptionElement = (Element) exceptionPersistenceNodeList.item(0);
                    // All four child elements must exist. item(0) returns null for a missing one,
                    // and the getTextContent call on it throws NullPointerException, which the
                    // outer catch turns into MsgFrameClientException. Boolean.parseBoolean gives
                    // true only for "true" in any letter case, so text such as "yes" or " true"
                    // means false.
                    exceptionPersistence.setExceptionPersitence(Boolean.parseBoolean(exceptionElement
                            .getElementsByTagName("isExceptionPersitence").item(0).getTextContent()));
                    exceptionPersistence.setExceptionType(exceptionElement
                            .getElementsByTagName("exceptionType").item(0).getTextContent());
                    exceptionPersistence.setProducerExceptionClass(exceptionElement
                            .getElementsByTagName("producerExceptionClass").item(0).getTextContent());
                    exceptionPersistence.setConsumerExceptionClass(exceptionElement
                            .getElementsByTagName("consumerExceptionClass").item(0).getTextContent());
                }

                // 日志持久化配置
                NodeList logPersitenceNodeList = element.getElementsByTagName("logPersistence");
                if (logPersitenceNodeList != null && logPersitenceNodeList.getLength() > 0)
                {
                    Element logElement = (Element) logPersitenceNodeList.item(0);
                    // The same rules apply to logPersistence: all four children are required, and
                    // only "true" in any case enables it.
                    logPersistence.setLogPersistence(Boolean.parseBoolean(logElement
                            .getElementsByTagName("isLogPersistence").item(0).getTextContent()));
                    logPersistence.setLogType(logElement.getElementsByTagName("logType").item(0)
                            .getTextContent());
                    logPersistence.setProducerLogClass(logElement
                            .getElementsByTagName("producerLogClass").item(0).getTextContent());
                    logPersistence.setConsumerLogClass(logElement
                            .getElementsByTagName("consumerLogClass").item(0).getTextContent());
                }

            }
            persistence.setExceptionPersistence(exceptionPersistence);
            persistence.setLogPersistence(logPersistence);
            mfconfig.setPersistence(persistence);

            // 设置预热类
            if (null != warmUpperNodeList && warmUpperNodeList.getLength() > 0)
            {
                Element element = (Element) warmUpperNodeList.item(0);
                // Text content is taken verbatim, including surrounding whitespace. Among these
                // single-value settings, only prodInjection is trimmed.
                mfconfig.setWarmUpClass(element.getTextContent());
            }

            if (null != logTypeNodeList && logTypeNodeList.getLength() > 0)
            {
                Element element = (Element) logTypeNodeList.item(0);
                mfconfig.setLogType(element.getTextContent());
            }
            
            //获取消费类型
            NodeList consumeTypeNodeList = rootElement.getElementsByTagName("consumeType");
            if (null != consumeTypeNodeList && consumeTypeNodeList.getLength() > 0)
            {
                Element element = (Element) consumeTypeNodeList.item(0);
                mfconfig.setConsumerType(element.getTextContent());
            }
            
            //获取log4x
            NodeList log4NodeList = rootElement.getElementsByTagName("log4x");
            if (null != log4NodeList && log4NodeList.getLength() > 0)
            {
                Element element = (Element) log4NodeList.item(0);
                // Parsed with parseBoolean, so a missing or unrecognised value leaves log4x false.
                mfconfig.setLog4x(Boolean.parseBoolean(element.getTextContent()));
            }
            
            //获取prodInjection
            NodeList prodInNodeList = rootElement.getElementsByTagName("prodInjection");
            if (null != prodInNodeList && prodInNodeList.getLength() > 0)
            {
                Element element = (Element) prodInNodeList.item(0);
                mfconfig.setProdInjection(element.getTextContent().trim());
            }
            
            if (centerNameNodeList != null && centerNameNodeList.getLength() > 0)
            {
                Element element = (Element) centerNameNodeList.item(0);

                // The first center element in document order, which may be one nested under
                // centers.
                mfconfig.setCenterName(element.getTextContent());
            }

            NodeList checkListenerList = rootElement.getElementsByTagName("transactionCheckListener");
            if (null != checkListenerList && checkListenerList.getLength() > 0)
            {
                Element element = (Element) checkListenerList.item(0);
                mfconfig.setTransactionCheckListener(element.getTextContent());
            }

            NodeList clusersNodeList = rootElement.getElementsByTagName("clusters");

            /** 
             * 解析节点中集群信息 
             */
            if (clusersNodeList != null && clusersNodeList.getLength() > 0)
            {
                // Only the first clusters element is read. Its cluster list again includes cluster
                // elements at any depth beneath it.
                Element element = (Element) clusersNodeList.item(0);
                NodeList childClusterNodeList = element.getElementsByTagName("cluster");
                Element clusterElement = null;
                Cluster cluster = null;
                String clusterName = null;
                for (int i = 0; i < childClusterNodeList.getLength(); i++)
                {
                    clusterElement = (Element) childClusterNodeList.item(i);
                    cluster = new Cluster(mfconfig);
                    // getAttribute returns an empty string for an absent attribute. Clusters are
                    // keyed by name in a HashMap, so a later cluster with the same name replaces
                    // the earlier one, and clusters without a name share the key "".
                    clusterName = clusterElement.getAttribute("name");
                    cluster.setName(clusterName);
                    // 解析集群相应属性 类型，以及如何获取连接地址
                    cluster.setType(clusterElement.getAttribute("type"));
                    // poolSize="8" gives 8. An absent attribute gives the default 2. Non-numeric
                    // text such as "two" makes parseInt throw NumberFormatException, and the whole
                    // parse then fails.
                    if (!clusterElement.getAttribute("poolSize").equals(""))
                    {
                        cluster.setPoolSize(Integer.parseInt(clusterElement.getAttribute("poolSize")));
                    }
                    else
                    {
                        cluster.setPoolSize(2);
                    }

                    // kafka / default集群
                    Element urlElement = null;
                    // url texts are collected in document order and are not trimmed. A cluster
                    // with no url element gets an empty list.
                    List<String> urlList = new ArrayList<String>();
                    NodeList urlNodeList = clusterElement.getElementsByTagName("url");
                    for (int k = 0; k < urlNodeList.getLength(); k++)
                    {
                        urlElement = (Element) urlNodeList.item(k);
                        urlList.add(urlElement.getTextContent());
                    }
                    cluster.setUrlList(urlList);

                    // The same mfconfig is also passed to the constructor above; both links point
                    // to one object.
                    cluster.setParentCfg(mfconfig);

                    clusterList.put(clusterName, cluster);
                }

            }

            /** 
             * 将topic的命名规范存入缓存类中 
             */
            NodeList corecenterNodeList = rootElement.getElementsByTagName("corecenter");
            if (null != corecenterNodeList && corecenterNodeList.getLength() > 0)
            {
                Element corecenterElement = (Element) corecenterNodeList.item(0);
                coreCenter = new CoreCenter();
                List<Topic> topicList = new ArrayList<Topic>();
                List<Queue> queueList = new ArrayList<Queue>();
                // An absent crossCenter attribute is read as "", which parseBoolean turns into
                // false.
                coreCenter.setContainClusters(corecenterElement.getAttribute("containClusters"));
                coreCenter.setCrossCenter(Boolean.parseBoolean(corecenterElement
                        .getAttribute("crossCenter")));
                coreCenter.setName(corecenterElement.getAttribute("name"));
                NodeList topicNodeList = corecenterElement.getElementsByTagName("topic");
                NodeList queueNodeList = corecenterElement.getElementsByTagName("queue");
                // setTopicList is called only when at least one topic element exists; the queue
                // branch below follows the same rule.
                if (topicNodeList != null && topicNodeList.getLength() > 0)
                {
                    Element topicElement = null;
                    Topic topic = null;
                    String topicName = null;
                    for (int i = 0; i < topicNodeList.getLength(); i++)
                    {
                        topicElement = (Element) topicNodeList.item(i);
                        // The parent passed is whatever destinations holds at this point. That is
                        // null, because the destinations section is parsed further down. belong is
                        // set to the corecenter's name and is not read from the element.
                        topic = new Topic(destinations);
                        topicName = topicElement.getAttribute("name");
                        topic.setName(topicName);
                        topic.setFromCenter(topicElement.getAttribute("fromCenter"));
                        topic.setBelong(coreCenter.getName());
                        topic.setRuleClass(topicElement.getAttribute("ruleclass"));
                        topicList.add(topic);
                    }
                    coreCenter.setTopicList(topicList);
                }

                if (queueNodeList != null && queueNodeList.getLength() > 0)
                {
                    Element queueElement = null;
                    Queue queue = null;
                    String queueName = null;
                    for (int i = 0; i < queueNodeList.getLength(); i++)
                    {
                        queueElement = (Element) queueNodeList.item(i);
                        queue = new Queue(destinations);
                        queueName = queueElement.getAttribute("name");
                        queue.setName(queueName);
                        queue.setFromCenter(queueElement.getAttribute("fromCenter"));
                        queue.setBelong(coreCenter.getName());
                        queue.setRuleClass(queueElement.getAttribute("ruleclass"));
                        queueList.add(queue);
                    }
                    coreCenter.setQueueList(queueList);
                }

            }

            /** 
             * 将center的所属集群 , 是否为跨中心 ,中心名称 写入缓存类中 
             */
            NodeList centersNodeList = rootElement.getElementsByTagName("centers");

            if (centersNodeList != null && centersNodeList.getLength() > 0)
            {
                Element centersElement = (Element) centersNodeList.item(0);
                NodeList centerNodeList = centersElement.getElementsByTagName("center");

                if (centerNodeList != null && centerNodeList.getLength() > 0)
                {
                    Element centerElement = null;
                    Center center = null;
                    String centerName = null;
                    for (int i = 0; i < centerNodeList.getLength(); i++)
                    {
                        centerElement = (Element) centerNodeList.item(i);
                        // Centers are keyed by name, so duplicate names keep only the last center
                        // and nameless centers share the key "".
                        center = new Center(mfconfig);
                        center.setContainClusters(centerElement.getAttribute("containClusters"));
                        center.setCrossCenter(Boolean.parseBoolean(centerElement
                                .getAttribute("crossCenter")));
                        centerName = centerElement.getAttribute("name");
                        center.setName(centerName);
                        centerList.put(centerName, center);
                    }

                }

            }
            /** 
             * 将topic的命名规范存入缓存类中 
             */
            NodeList destinationsNodeList = rootElement.getElementsByTagName("destinations");
            if (destinationsNodeList != null && destinationsNodeList.getLength() > 0)
            {
                Element destinationsElement = (Element) destinationsNodeList.item(0);
                // Created before its children, so the topics and queues below get this object as
                // their parent.
                destinations = new Destinations(mfconfig);
                List<Topic> topicList = new ArrayList<Topic>();
                List<Queue> queueList = new ArrayList<Queue>();
                // All four attributes are required integers; timeout="3000", for example, gives
                // 3000. An absent attribute is read as "", which makes parseInt throw, and the
                // whole configuration load then fails.
                destinations.setNumber(Integer.parseInt(destinationsElement.getAttribute("number")));
                destinations.setTimeout(Integer.parseInt(destinationsElement.getAttribute("timeout")));
                destinations.setResenddelay(Integer.parseInt(destinationsElement
                        .getAttribute("resenddelay")));
                destinations
                        .setResendtimes(Integer.parseInt(destinationsElement.getAttribute("resendtimes")));
                NodeList topicNodeList = destinationsElement.getElementsByTagName("topic");
                NodeList queueNodeList = destinationsElement.getElementsByTagName("queue");
                if (topicNodeList != null && topicNodeList.getLength() > 0)
                {
                    Element topicElement = null;
                    Topic topic = null;
                    String topicName = null;
                    for (int i = 0; i < topicNodeList.getLength(); i++)
                    {
                        topicElement = (Element) topicNodeList.item(i);
                        topic = new Topic(destinations);
                        topicName = topicElement.getAttribute("name");
                        topic.setName(topicName);
                        topic.setFromCenter(topicElement.getAttribute("fromCenter"));
                        topic.setRuleClass(topicElement.getAttribute("ruleclass"));
                        // Unlike the corecenter entries, belong comes from the element's own
                        // attribute.
                        topic.setBelong(topicElement.getAttribute("belong"));
                        topicList.add(topic);
                    }
                    destinations.setTopicList(topicList);
                }

                if (queueNodeList != null && queueNodeList.getLength() > 0)
                {
                    Element queueElement = null;
                    Queue queue = null;
                    String queueName = null;
                    for (int i = 0; i < queueNodeList.getLength(); i++)
                    {
                        queueElement = (Element) queueNodeList.item(i);
                        queue = new Queue(destinations);
                        queueName = queueElement.getAttribute("name");
                        queue.setName(queueName);
                        queue.setFromCenter(queueElement.getAttribute("fromCenter"));
                        queue.setRuleClass(queueElement.getAttribute("ruleclass"));
                        queue.setBelong(queueElement.getAttribute("belong"));
                        queueList.add(queue);
                    }
                    destinations.setQueueList(queueList);
                }
            }

            NodeList subscribesNodeList = rootElement.getElementsByTagName("subscribes");

            if (subscribesNodeList != null && subscribesNodeList.getLength() > 0)
            {
                Element subscribesElement = (Element) subscribesNodeList.item(0);
                NodeList subscribeNodeList = subscribesElement.getElementsByTagName("subscribe");
                if (subscribeNodeList != null && subscribeNodeList.getLength() > 0)
                {
                    Element subscribeElement = null;
                    Subscribe subscribe = null;
                    for (int i = 0; i < subscribeNodeList.getLength(); i++)
                    {
                        subscribeElement = (Element) subscribeNodeList.item(i);
                        subscribe = new Subscribe();
                        // Absent attributes become empty strings. transaction is true only for the
                        // text "true" in any case.
                        subscribe.setBelong(subscribeElement.getAttribute("belong"));
                        subscribe.setImplclass(subscribeElement.getAttribute("implclass"));
                        subscribe.setSubDestination(subscribeElement.getAttribute("subDestination"));
                        subscribe.setSubscribeCenter(subscribeElement.getAttribute("subscribeCenter"));
                        subscribe.setParentCfg(mfconfig);
                        subscribe.setTag(subscribeElement.getAttribute("tag"));
                        subscribe.setTransaction(Boolean.parseBoolean(subscribeElement
                                .getAttribute("transaction")));
                        subscribeList.add(subscribe);
                    }
                }
            }

            // The collected sections are attached only here. An exception in any earlier section
            // therefore leaves nothing attached, because the outer catch discards mfconfig.
            mfconfig.setCenterList(centerList);
            mfconfig.setClusterList(clusterList);

            mfconfig.setCoreCenter(coreCenter);
            mfconfig.setSubscribeList(subscribeList);
            mfconfig.setDestinations(destinations);

            // Filled from kafka.properties at most once, since the loop below breaks after the
            // first kafka cluster.
            Properties prop = new Properties();
            KafkaProperties kafkaProp = new KafkaProperties();

            // 存在kafka集群时加载一次kafka.properties
            Iterator<String> keyIterator = clusterList.keySet().iterator();
            while (keyIterator.hasNext())
            {
                String key = keyIterator.next();
                if (clusterList.get(key).getType().equals("kafka"))
                {
                    try (InputStream kafkaProperties = ResourceUtil
                            .parseToInputstream("kafka.properties"))
                    {
                        // Any failure to open or read the resource propagates to the outer catch
                        // and fails the whole configuration load.
                        prop.load(kafkaProperties);
                    }
                    Enumeration propertyNames = prop.propertyNames();

                    Properties producerProp = new Properties();
                    Properties consumerProp = new Properties();

                    while (propertyNames.hasMoreElements())
                    {
                        String strKey = (String) propertyNames.nextElement();
                        // Values are trimmed; keys are used as they stand.
                        String strValue = prop.getProperty(strKey).trim();

                        // The key text after the first dot becomes the property name:
                        // "producer.acks" gives "acks", and "consumer.group.id" gives "group.id".
                        // A key without a dot stays whole, because indexOf returns -1 and
                        // substring(0) is the full key.
                        String propKey = strKey.substring(strKey.indexOf(".") + 1);

                        // The test matches "producer." anywhere in the key, and producer is
                        // checked first, so a key holding both markers goes to the producer set.
                        // Keys containing neither marker are dropped. For example,
                        // "kafka.producer.x" contains "producer.", so it is stored as
                        // "producer.x".
                        if (strKey.indexOf("producer.") > -1)
                        {
                            producerProp.setProperty(propKey, strValue);
                        }
                        else if (strKey.indexOf("consumer.") > -1)
                        {
                            consumerProp.setProperty(propKey, strValue);
                        }
                    }

                    kafkaProp.setPrducerProperties(producerProp);
                    kafkaProp.setConsumerProperties(consumerProp);

                    // Reached only when a kafka cluster exists. Without one, setProperties is
                    // never called.
                    mfconfig.setProperties(kafkaProp);
                    break;
                }
            }

        }
        catch (Exception e)
        {
            // Any failure while walking the DOM, such as a NullPointerException from a missing
            // child or a NumberFormatException from a bad attribute, is wrapped with this message
            // and its cause.
            throw new MsgFrameClientException("解析msgframe-config.xml文件出现异常", e);
        }

        return mfconfig;

    }

    /**
     * Runs the resource-name loader with an empty name and prints the stack trace of any
     * MsgFrameClientException it throws.
     */
    public static void main(String[] args)
    {
        try
        {
            MfConfigXmlParser parser = new MfConfigXmlParser();
            parser.initConfigFile("");
        }
        catch (MsgFrameClientException e)
        {
            e.printStackTrace();
        }
    }
}
