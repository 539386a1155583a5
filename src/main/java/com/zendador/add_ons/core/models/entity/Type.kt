package com.zendador.add_ons.core.models.entity

/** A catalog type (mods, maps, ...), as the server lists it. */
data class Type(val typeId: String, val typeName: String)
