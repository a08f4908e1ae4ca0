/*
 * Plain holder for an id, normal and selected icon ints, and a nullable label.
 */
package com.jalnedor.bean

class NavigationBean(var id:Int, var normalIcon:Int, var selectIcon:Int,var label:String?)
