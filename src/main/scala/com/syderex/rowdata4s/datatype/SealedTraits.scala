package com.syderex.rowdata4s.datatype

import com.syderex.rowdata4s.annotations.{Annotations, Names}
import magnolia1.SealedTrait
import org.apache.flink.table.api.DataTypes
import org.apache.flink.table.types.DataType

object SealedTraits {

  /**
   * Every enum-shaped sealed trait gets the same type: a ROW with one STRING field.
   */
  def dataType[T](ctx: SealedTrait[DataTypeFor, T]): DataTypeFor[T] = {

    Names(ctx.typeInfo, Annotations(ctx.annotations))

    new DataTypeFor[T] {
      override def dataType: DataType = DataTypes.ROW(DataTypes.STRING())
    }
  }

}
