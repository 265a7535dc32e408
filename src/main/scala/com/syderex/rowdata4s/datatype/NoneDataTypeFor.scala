/*
 * Supplies Flink's NULL table data type for Scala's None, a value that is always empty.
 */
package com.syderex.rowdata4s.datatype
import org.apache.flink.table.api.DataTypes
import org.apache.flink.table.types.DataType

object NoneDataTypeFor extends DataTypeFor[None.type] with Serializable {
  override val dataType: DataType = DataTypes.NULL()
}
