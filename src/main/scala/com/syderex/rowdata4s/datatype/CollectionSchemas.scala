/*
 * Maps Scala collections to non-null Flink ARRAY types and string-keyed maps to non-null MAP
 * types, with the element or value type taken from the DataTypeFor in scope. Arrays, Seqs, Sets,
 * Vectors and Lists all give the same ARRAY shape, so the kind of collection is not kept in the
 * data type.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.api.DataTypes
import org.apache.flink.table.types.DataType

trait CollectionSchemas {

  /**
   * Shared by the Iterable instances; map defers the wrapping, so the element's dataType is read
   * again on each dataType call on the result.
   */
  private def buildIterableSchemaFor[C[X] <: Iterable[X], T](using
      dataTypeFor: DataTypeFor[T]
  ): DataTypeFor[C[T]] = dataTypeFor.map(DataTypes.ARRAY(_).notNull())

  given [T](using dataTypeFor: DataTypeFor[T]): DataTypeFor[Array[T]] = new DataTypeFor[Array[T]] {
    override def dataType: DataType = DataTypes.ARRAY(dataTypeFor.dataType).notNull()
  }

  given [T](using dataTypeFor: DataTypeFor[T]): DataTypeFor[Seq[T]]     = buildIterableSchemaFor
  given [T](using DataTypeFor[T]): DataTypeFor[Set[T]]     = buildIterableSchemaFor
  given [T](using DataTypeFor[T]): DataTypeFor[Vector[T]]  = buildIterableSchemaFor
  given [T](using dataTypeFor: DataTypeFor[T]): DataTypeFor[List[T]]       = buildIterableSchemaFor

  /**
   * Keys are fixed to non-null STRING; e.g. Map[String, Int] becomes MAP<STRING NOT NULL, INT NOT
   * NULL> NOT NULL.
   */
  given [V](using dataTypeFor: DataTypeFor[V]): DataTypeFor[Map[String, V]] = dataTypeFor.map { dataType =>
    DataTypes.MAP(DataTypes.STRING().notNull(), dataType).notNull()
  }

}
