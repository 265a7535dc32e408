package com.syderex.rowdata4s.datatype

/** configure how case classes will be represented in the DataType.
  */
enum CaseClassShape:
  /* Generate a schema of type root value. So only non-case class values. */
  case ValueType

  /* Generate a schema of type root record. So only case-class values. */
  case Record
