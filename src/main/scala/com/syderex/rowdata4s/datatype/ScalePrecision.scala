/*
 * Holds DECIMAL scale and precision; the implicit default gives scale 2 and precision 8.
 */
package com.syderex.rowdata4s.datatype

case class ScalePrecision(scale: Int, precision: Int)

object ScalePrecision {
  // TODO warn user
  implicit lazy val default: ScalePrecision = ScalePrecision(2, 8)
}
