/*
 * Data class holding an order type as an integer that defaults to 0.
 */
package com.garrato.videochat.bean

data class OrderVerifyResponse(var order_type : Int = 0)
