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

  /**
   * Flink has no union type: each subtype becomes a nullable field named by its short type name,
   * since only the alternative that is set is non-null.
   */
  def union[T](ctx: SealedTrait[DataTypeFor, T]): DataTypeFor[T] = DataTypeFor.from { () =>
    val fields = ctx.subtypes.toList.map { subtype =>
      DataTypes.FIELD(subtype.typeInfo.short, subtype.typeclass.dataType.nullable())
    }
    DataTypes.ROW(fields*).notNull()
  }

}
