// Replacement for Groupie's Kotlin extension: `adapter += group` adds the group to the adapter.
package com.xwray.groupie

operator fun GroupAdapter<out GroupieViewHolder>.plusAssign(group: Group) = add(group)
