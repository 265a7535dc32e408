package com.syderex.rowdata4s.datatype

/** Configure how sealed traits should be generated in the schema.
  */
enum SealedTraitShape:

  /** Generates an union for every extending type.
    */
  case TypeUnion

  /** Generates Enum symbols for singleton and value types. If case classes are extending the sealed trait the fallback is TypeUnion.
    */
  case Enum
