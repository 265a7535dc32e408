/*
 * Builds a non-null Flink ROW for a case class, one field per parameter in declaration order,
 * skipping transient parameters and using an annotated name where one is given.
 */
package com.syderex.rowdata4s.datatype

import com.syderex.rowdata4s.annotations.{Annotations, Names}
import magnolia1.CaseClass
import org.apache.flink.table.api.DataTypes

object Records {

  def dataType[T](ctx: CaseClass[DataTypeFor, T]): DataTypeFor[T] = {
    Names(ctx.typeInfo, Annotations(ctx))

    val fields = ctx.params.toList.flatMap { param =>
      val annos = Annotations(param.annotations)

      if (annos.transient) None
      else {
        // An annotated name, if present, replaces the parameter label as the field name.
        val name = annos.name.getOrElse(param.label)
        // The field type is read while this row is built, so the derived ROW is fixed from then
        // on.
        Some(DataTypes.FIELD(name, param.typeclass.dataType))
      }
    }

    DataTypeFor[T](DataTypes.ROW(fields*).notNull)
  }

}
