package com.mibevo.shoppingguide.page.brand.bean;

/**
 * Description: 倒计时结束事件
 */

public class CountdownTimerFinishEvent {
}
