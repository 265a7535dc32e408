package com.syderex.rowdata4s.example

import com.syderex.rowdata4s.datatype.DataTypeFor

case class Line(sku: String, price: BigDecimal)
case class Order(id: Long, note: Option[String], lines: List[Line], tags: Map[String, Int])

/**
 * The README's example: prints the Flink DataType derived for Order.
 */
object Example {

  def main(args: Array[String]): Unit = println(DataTypeFor[Order].dataType)

}
