package com.alvatia.publish_demand.v3.model

//改造后的文本bean
class DesV3TextBean {
}
