def service = element.getTaggedValue('service')
"""apiVersion: apps/v1
kind: Deployment
metadata:
  name: ${service}
spec:
  replicas: 1
  selector:
    matchLabels:
      app: ${service}
  template:
    metadata:
      labels:
        app: ${service}
    spec:
      containers:
        - name: ${service}
          image: ${element.getTaggedValue('image')}
          ports:
            - containerPort: ${element.getTaggedValue('port')}
"""
