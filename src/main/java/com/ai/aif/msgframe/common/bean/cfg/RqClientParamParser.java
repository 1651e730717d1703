/*
 * Loads the client parameter file once, when the class is first initialized, into a static
 * two-level map: client type to parameter name to text value. The static block creates a parser
 * and reads the XML resource through ResourceUtil. It parses the file with entity expansion and
 * external DTD loading switched off, and publishes the map only after it is fully built.
 */
package com.ai.aif.msgframe.common.bean.cfg;

import com.ai.aif.msgframe.common.exception.MsgFrameClientException;
import com.ai.aif.msgframe.common.util.ResourceUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 解析rocketmqconfig.xml的xml文件工具类,用dom方法解析
 */
public class RqClientParamParser {
	private static final Logger LOG = LoggerFactory.getLogger(RqClientParamParser.class);
	/**
	 * Each parser has its own factory; parse reconfigures it on every call before creating a
	 * builder.
	 */
	DocumentBuilderFactory builderFactory;
	/**
	 * Filled by the static initializer, so it is ready once the class is loaded; every caller
	 * shares the same map objects.
	 */
	public static Map<String, HashMap<String, String>> allParamMap;
    
	static{
		RqClientParamParser parser = new RqClientParamParser();
		Document document = null;
		try {
			InputStream is = ResourceUtil.parseToInputstream("com/ai/aif/msgframe/common/bean/parser/rocketmqConfig.xml");
			document = parser.parse(is);
		} catch (Exception e) {
			LOG.error("处理异常-xml解析dom对象初始化异常",e);
		}
		Element rootElement = document.getDocumentElement();
		// getElementsByTagName matches client elements at any depth below the root, in document
		// order.
		NodeList nodeList = rootElement.getElementsByTagName("client");
		NodeList childNodes = null;
		Map<String, HashMap<String, String>> paramMap = new HashMap<>();
		String type = null;
		if (nodeList != null) {
			for(int i = 0;i< nodeList.getLength();i++) {
				HashMap<String, String> attrMap = new HashMap<>();
				Element element = (Element) nodeList.item(i);
				type = element.getAttribute("type");
				childNodes = element.getChildNodes();
				for(int j = 0;j< childNodes.getLength();j++) {
					// Skips the whitespace text and comments between child elements. Each child
					// element's name maps to its full text content, including the text of any
					// nested elements.
					if(childNodes.item(j).getNodeType() == Node.ELEMENT_NODE) {
						attrMap.put(childNodes.item(j).getNodeName(), childNodes.item(j).getTextContent());
					}
				}
				// Example: <client type="producer"><retry>3</retry></client> adds producer ->
				// {retry=3}. A repeated type, or a repeated child name within one client, replaces
				// the earlier entry.
				paramMap.put(type,attrMap);
			}
		}
		allParamMap = paramMap;
	}
    
    public  RqClientParamParser() {
		this.builderFactory =DocumentBuilderFactory.newInstance();
	}

	/**
	 *  返回解析后的document对象
	 * @param is
	 * @return 
	 * @throws MsgFrameClientException
	 */
	public Document parse(InputStream is) throws MsgFrameClientException {
		Document document = null;
		try {
			// 不解析外部实体
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			builderFactory.setExpandEntityReferences(false);
			DocumentBuilder builder = builderFactory.newDocumentBuilder();
			document = builder.parse(is);
		} catch (Exception e) {
			LOG.error("初始化xml解析类异常",e);
			// Any setup or parse failure is logged and rethrown wrapped, so callers see only
			// MsgFrameClientException.
			throw new MsgFrameClientException("xml解析类异常：",e);
		}
		return document;
	}

}
