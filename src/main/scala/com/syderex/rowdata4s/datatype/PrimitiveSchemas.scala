/*
 * Gives fixed non-null Flink types for JVM primitives and ByteBuffer.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.api.DataTypes

import java.nio.ByteBuffer

trait PrimitiveSchemas {

  given intDataTypeFor: DataTypeFor[Int] = DataTypeFor[Int](DataTypes.INT.notNull)

  /**
   * Byte and Short get no narrower type here and widen to INT NOT NULL by sharing the Int
   * instance.
   */
  given DataTypeFor[Byte]           = intDataTypeFor.forType
  given DataTypeFor[Short]          = intDataTypeFor.forType
  given DataTypeFor[Long]           = DataTypeFor[Long](DataTypes.BIGINT.notNull())
  given DataTypeFor[Float]          = DataTypeFor[Float](DataTypes.FLOAT.notNull())
  given DataTypeFor[Double]         = DataTypeFor[Double](DataTypes.DOUBLE.notNull())
  given DataTypeFor[Boolean]        = DataTypeFor[Boolean](DataTypes.BOOLEAN.notNull())
  /**
   * ByteBuffer maps to BYTES NOT NULL, the same type byte arrays use.
   */
  given DataTypeFor[ByteBuffer]     = DataTypeFor[ByteBuffer](DataTypes.BYTES.notNull())

}
