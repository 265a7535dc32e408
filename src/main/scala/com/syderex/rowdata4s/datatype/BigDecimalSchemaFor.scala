/*
 * Describes Scala BigDecimal as a non-null Flink DECIMAL, taking precision and scale from
 * ScalePrecision.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.api.DataTypes
import org.apache.flink.table.types.DataType

class BigDecimalSchemaFor(sp: ScalePrecision) extends DataTypeFor[BigDecimal] {
      /**
       * Flink's DECIMAL takes precision first, while ScalePrecision lists scale first.
       */
      override def dataType: DataType = DataTypes.DECIMAL(sp.precision, sp.scale).notNull()
}
