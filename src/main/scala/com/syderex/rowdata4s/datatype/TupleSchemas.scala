/*
 * Gives data types for tuples of two to six elements as non-null Flink ROWs whose fields are named
 * _1 to _n after the Scala tuple accessors, each typed by the DataTypeFor in scope for that
 * position. Every instance is built with DataTypeFor.from, so the element types are read and the
 * row rebuilt each time dataType is called.
 */
package com.syderex.rowdata4s.datatype

import org.apache.flink.table.api.DataTypes

import java.util

trait TupleSchemas {

  import DataTypes.*

  /**
   * E.g. (String, Option[Int]) becomes ROW<_1 STRING NOT NULL, _2 INT> NOT NULL, the Option making
   * only the second field nullable.
   */
  given [A, B](using a: DataTypeFor[A], b: DataTypeFor[B]): DataTypeFor[(A, B)] = DataTypeFor.from{() => {
    // Uses the java.util.List overload of ROW, so fields go into an ArrayList and the order of the
    // add calls sets the row's field order.
    val fields = new util.ArrayList[Field]
    fields.add(FIELD("_1", a.dataType))
    fields.add(FIELD("_2", b.dataType))
    ROW(fields).notNull()
  }}

  given [A, B, C](using a: DataTypeFor[A], b: DataTypeFor[B], c: DataTypeFor[C]): DataTypeFor[(A, B, C)] = DataTypeFor.from{() => {
    val fields = new util.ArrayList[Field]
    fields.add(FIELD("_1", a.dataType))
    fields.add(FIELD("_2", b.dataType))
    fields.add(FIELD("_3", c.dataType))
    ROW(fields).notNull()
  }}

  given [A, B, C, D](using a: DataTypeFor[A], b: DataTypeFor[B], c: DataTypeFor[C], d: DataTypeFor[D]): DataTypeFor[(A, B, C, D)] = DataTypeFor.from{() => {
    val fields = new util.ArrayList[Field]
    fields.add(FIELD("_1", a.dataType))
    fields.add(FIELD("_2", b.dataType))
    fields.add(FIELD("_3", c.dataType))
    fields.add(FIELD("_4", d.dataType))
    ROW(fields).notNull()
  }}

  given [A, B, C, D, E](using a: DataTypeFor[A], b: DataTypeFor[B], c: DataTypeFor[C], d: DataTypeFor[D], e: DataTypeFor[E]): DataTypeFor[(A, B, C, D, E)] = DataTypeFor.from{() => {
    val fields = new util.ArrayList[Field]
    fields.add(FIELD("_1", a.dataType))
    fields.add(FIELD("_2", b.dataType))
    fields.add(FIELD("_3", c.dataType))
    fields.add(FIELD("_4", d.dataType))
    fields.add(FIELD("_5", e.dataType))
    ROW(fields).notNull()
  }}

  /**
   * Six is the largest arity with a given here; longer tuples find no instance in this trait.
   */
  given [A, B, C, D, E, F](using a: DataTypeFor[A], b: DataTypeFor[B], c: DataTypeFor[C], d: DataTypeFor[D], e: DataTypeFor[E], f: DataTypeFor[F]): DataTypeFor[(A, B, C, D, E, F)] = DataTypeFor.from{() => {
    val fields = new util.ArrayList[Field]
    fields.add(FIELD("_1", a.dataType))
    fields.add(FIELD("_2", b.dataType))
    fields.add(FIELD("_3", c.dataType))
    fields.add(FIELD("_4", d.dataType))
    fields.add(FIELD("_5", e.dataType))
    fields.add(FIELD("_6", f.dataType))
    ROW(fields).notNull()
  }}

}
