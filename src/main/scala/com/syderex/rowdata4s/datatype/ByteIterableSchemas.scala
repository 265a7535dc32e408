/*
 * Maps byte arrays and byte Lists, Seqs and Vectors to the same non-null Flink BYTES type; the
 * collection instances copy the array instance's type through forType.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.api.DataTypes

trait ByteIterableSchemas {

  given ByteArraySchemaFor: DataTypeFor[Array[Byte]] = DataTypeFor[Array[Byte]](DataTypes.BYTES.notNull)
  given ByteListSchemaFor: DataTypeFor[List[Byte]]   = ByteArraySchemaFor.forType
  given ByteSeqSchemaFor: DataTypeFor[Seq[Byte]]     = ByteArraySchemaFor.forType
  given ByteVectorSchemaFor: DataTypeFor[Vector[Byte]] = ByteArraySchemaFor.forType

}
