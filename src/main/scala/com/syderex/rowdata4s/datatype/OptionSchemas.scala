/*
 * Maps Option[T] to T's data type made nullable, so absence travels as SQL NULL; None on its own
 * has a separate instance.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.types.DataType

trait OptionSchemas {
  given DataTypeFor[None.type] = NoneDataTypeFor

  given [T](using dataTypeFor: DataTypeFor[T]): DataTypeFor[Option[T]] = new DataTypeFor[Option[T]] {
    override def dataType: DataType = dataTypeFor.dataType.nullable()
  }

}
