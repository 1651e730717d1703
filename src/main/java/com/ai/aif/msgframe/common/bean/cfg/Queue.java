/*
 * Adds nothing to Destination beyond passing its owning Destinations to the superclass
 * constructor.
 */
package com.ai.aif.msgframe.common.bean.cfg;

/**
 *	实现点对点通信模式   Queue逻辑上继承Destination
 *
 */
public class Queue extends Destination{

	public Queue(Destinations destinations) {
		super(destinations);
	}
	
}
