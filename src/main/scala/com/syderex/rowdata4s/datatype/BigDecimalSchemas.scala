/*
 * Supplies the BigDecimal data type from whichever ScalePrecision is in implicit scope, else
 * ScalePrecision.default, giving DECIMAL(8, 2).
 */
package com.syderex.rowdata4s.datatype

trait BigDecimalSchemas {

  given (using sp: ScalePrecision): DataTypeFor[BigDecimal] = BigDecimalSchemaFor(sp)

}
