package com.peltadex.xinjiang.strategy.model;

/**
 * data of travel_strategy?attributionType&attributionId. No caller reads any field of it.
 */
public class SingleStrategyModel {
}
