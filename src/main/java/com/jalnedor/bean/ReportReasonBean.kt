/*
 * Holds one report reason as an id, a numeric type and a name. Each defaults to zero or empty.
 */
package com.jalnedor.bean

import java.io.Serializable

class ReportReasonBean : Serializable {
    var id: Long = 0
    var type: Int = 0
    var reportName: String = ""
}
