/*
 * Holds a user's money, total money and score as Long values, each starting at 0.
 */
package com.jalnedor.bean

import java.io.Serializable

class UserMoneyBean : Serializable {
    var money: Long = 0
    var totalMoney: Long = 0
    var score: Long = 0
}
