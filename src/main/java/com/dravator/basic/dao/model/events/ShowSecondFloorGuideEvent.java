/*
 * Holds no fields, so an instance conveys nothing beyond its type.
 */
package com.dravator.basic.dao.model.events;

public class ShowSecondFloorGuideEvent {
}
