package com.ai.aif.msgframe.common.bean.cfg;

/**
 * @ClassName: Topic 
 * @Description: Topic定义 
 */
public class Topic extends Destination
{

    /**
     * The parent Destinations may be null when a topic is declared before any destinations element
     * is parsed.
     */
    public Topic(Destinations parent)
    {
        super(parent);
    }

}
