/*
 * Defines the type class linking a Scala type to a Flink DataType, and a companion that gathers
 * the given instances and Magnolia derivation for case classes and sealed traits into one implicit
 * scope. Instances built by map or from compute their DataType on each access, while
 * apply(DataType) holds a fixed value.
 */
package com.syderex.rowdata4s.datatype

import magnolia1.{CommonDerivation, Derivation, SealedTraitDerivation}
import org.apache.flink.table.types.DataType

import scala.annotation.implicitNotFound

@implicitNotFound("Cannot find or derive a DataTypeFor[${T}]")
trait DataTypeFor[T] extends Serializable {
  self =>

  def dataType: DataType

  /**
   * Copies this instance's current DataType, read once here, onto an unrelated type X; e.g. Byte
   * and Short reuse Int's INT NOT NULL.
   */
  def forType[X]: DataTypeFor[X] = DataTypeFor[X](dataType)

  /**
   * fn runs on every dataType call, so the result follows whatever the wrapped instance returns at
   * that time.
   */
  def map[U](fn: DataType => DataType): DataTypeFor[U] = new DataTypeFor[U] {
    override def dataType: DataType = fn(self.dataType)
  }

}

object DataTypeFor
    extends PrimitiveSchemas with BigDecimalSchemas with CommonDerivation[DataTypeFor]
    with SealedTraitDerivation with Derivation[DataTypeFor] with MagnoliaDerivedDataTypes with ByteIterableSchemas
    with CollectionSchemas with OptionSchemas with StringSchemas with TemporalSchemas with TupleSchemas with Serializable {

  def apply[T](t: DataType): DataTypeFor[T] = new DataTypeFor[T] {
    override def dataType: DataType = t
  }

  /**
   * Defers building the DataType until it is read, calling f on each access; the tuple instances
   * use this.
   */
  def from[T](f: () => DataType): DataTypeFor[T] = new DataTypeFor[T] {
    override def dataType: DataType = f()
  }

  /**
   * Summons the instance in scope, e.g. DataTypeFor[Int].dataType gives INT NOT NULL.
   */
  def apply[T](using dataTypeFor: DataTypeFor[T]): DataTypeFor[T] = dataTypeFor

}
