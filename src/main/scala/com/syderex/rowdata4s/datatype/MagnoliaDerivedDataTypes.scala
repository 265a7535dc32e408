/*
 * Hooks into Magnolia's automatic derivation: join handles case classes and split handles sealed
 * traits, each dispatching on the shape DatatypeShape reports to Records or SealedTraits.
 */
package com.syderex.rowdata4s.datatype

import magnolia1.{AutoDerivation, CaseClass, SealedTrait}

trait MagnoliaDerivedDataTypes extends AutoDerivation[DataTypeFor] {

  def join[T](ctx: CaseClass[DataTypeFor, T]): DataTypeFor[T] = {
    DatatypeShape.of(ctx) match
      case CaseClassShape.Record    => Records.dataType(ctx)
      case CaseClassShape.ValueType => ???
  }

  def split[T](ctx: SealedTrait[DataTypeFor, T]): DataTypeFor[T] = {
    DatatypeShape.of(ctx) match
      case SealedTraitShape.Enum      => SealedTraits.dataType(ctx)
      case SealedTraitShape.TypeUnion => SealedTraits.union(ctx)
  }

}
