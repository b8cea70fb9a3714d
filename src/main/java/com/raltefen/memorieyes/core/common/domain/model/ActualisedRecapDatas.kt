/*
 * Pairs a timestamp, actualiseDate, with a list of string data.
 */
package com.raltefen.memorieyes.core.common.domain.model

data class ActualisedRecapDatas(
  val actualiseDate: Long,
  val datas: List<String>,
)
