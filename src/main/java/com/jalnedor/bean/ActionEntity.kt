package com.jalnedor.bean

import java.io.Serializable

/**
 * 具体用户行为类.
 */
class ActionEntity(var id: Int = 0, var name: String? = "") : Serializable
